package com.ibm.ws.webservices.engine.description;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Stand-in for the application server's operation description, which no registry serves: Apache
 * Axis's, with the engine's constructor and options.
 */
public class OperationDesc extends org.apache.axis.description.OperationDesc {
    private final Map options = new HashMap();

    public OperationDesc(String name, QName elementQName, ParameterDesc[] params, ParameterDesc returnDesc,
            FaultDesc[] faults, String soapAction) {
        setName(name);
        setElementQName(elementQName);
        ParameterDesc[] inputOrder = params.clone();
        Arrays.sort(inputOrder, Comparator.comparingInt(ParameterDesc::getOrder));
        for (ParameterDesc param : inputOrder) {
            addParameter(param);
        }
        setReturnQName(returnDesc.getQName());
        setReturnType(returnDesc.getTypeQName());
        setReturnClass(returnDesc.getJavaType());
        setReturnHeader(returnDesc.isOutHeader());
        for (FaultDesc fault : faults) {
            addFault(fault);
        }
        setSoapAction(soapAction);
    }

    public void setOption(String name, Object value) {
        options.put(name, value);
    }

    public Object getOption(String name) {
        return options.get(name);
    }
}
