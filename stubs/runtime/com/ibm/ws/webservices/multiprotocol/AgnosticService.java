package com.ibm.ws.webservices.multiprotocol;

import com.ibm.ws.webservices.engine.description.OperationDesc;

import java.net.URL;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ServiceException;

/**
 * Stand-in for the application server's base of generated service locators, which no registry
 * serves. Apache Axis's client service sends the SOAP; each call is built from the operation
 * descriptions of the information class beside the locator.
 */
public class AgnosticService extends org.apache.axis.client.Service {
    protected ServiceContext context;

    public AgnosticService(QName serviceName) {
        super(serviceName);
        context = new ServiceContext();
    }

    public AgnosticService(ServiceContext context) {
        this.context = context;
    }

    /**
     * Builds the named stub class for the address, with this service.
     */
    protected Object getStub(String portName, String portNamespace, Class proxyClass, String stubClassName,
            String address) throws ServiceException {
        try {
            return Class.forName(stubClassName).getConstructor(URL.class, javax.xml.rpc.Service.class)
                    .newInstance(new URL(address), this);
        }
        catch (Exception e) {
            throw new ServiceException(e);
        }
    }

    /**
     * A call ready to invoke: the operation as described, at the address the locator resolves for
     * the port.
     */
    public Call createCall(QName portName, String operationName, String inputName) throws ServiceException {
        String address;
        try {
            address = (String) getClass().getMethod("get" + portName.getLocalPart() + "Address").invoke(this);
        }
        catch (Exception e) {
            throw new ServiceException(e);
        }
        return createCall(portName, operationName, inputName, address);
    }

    /**
     * The same call at the given address, as a stub for its own address asks for it.
     */
    public Call createCall(QName portName, String operationName, String inputName, String address) throws ServiceException {
        org.apache.axis.client.Call call = (org.apache.axis.client.Call) createCall();
        OperationDesc operation = getOperationDescription(portName.getLocalPart(), operationName, inputName);
        call.setOperation(operation);
        call.setOperationStyle(operation.getStyle());
        call.setOperationName(operation.getElementQName());
        call.setPortName(portName);
        try {
            call.setTargetEndpointAddress(address);
        }
        catch (JAXRPCException e) {
            throw new ServiceException(e);
        }
        return call;
    }

    /**
     * The information class has the locator's name with Information in place of Locator.
     */
    private OperationDesc getOperationDescription(String portName, String operationName, String inputName) throws ServiceException {
        String locatorName = context.getLocatorName();
        List operations;
        try {
            ServiceInformation information = (ServiceInformation) Class.forName(locatorName.substring(0,
                    locatorName.lastIndexOf("Locator")) + "Information").getDeclaredConstructor().newInstance();
            operations = information.getOperationDescriptions(portName, operationName);
        }
        catch (Exception e) {
            throw new ServiceException(e);
        }
        if (operations != null) {
            for (Object operation : operations) {
                if (inputName.equals(((OperationDesc) operation).getOption("inputName"))) {
                    return (OperationDesc) operation;
                }
            }
        }
        throw new ServiceException("No operation " + operationName + " with input " + inputName + " on port " + portName);
    }
}
