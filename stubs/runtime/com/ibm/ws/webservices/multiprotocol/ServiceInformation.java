package com.ibm.ws.webservices.multiprotocol;

import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Stand-in for the application server's view of a service's operation descriptions, which no
 * registry serves.
 */
public interface ServiceInformation {
    Map getOperationDescriptions(String portName);
    List getOperationDescriptions(String portName, String operationName);
    Class getJavaType(QName xmlType);
    Map getTypeMappings();
}
