/*
 * Locates the ResManager web service and builds client stubs for it. A caller constructs a
 * locator, optionally with a ServiceContext, and asks for a port by default address, by explicit
 * URL, by interface or by port QName. Each path ends in getResManagerImplPort(URL), which resolves
 * the ResManager class, looks up the port's SOAP binding namespace and asks the inherited getStub
 * for a stub of the named stub class. The endpoint comes from the context's override map when it
 * holds an entry for the port, otherwise from a fixed default. A lazily built namespace map and
 * port set, plus a static cached interface class, are shared by these calls.
 */
package com.welrarix.irms.resconfig;

import com.ibm.ws.webservices.engine.utils.QNameTable;
import com.ibm.ws.webservices.multiprotocol.AgnosticService;
import com.ibm.ws.webservices.multiprotocol.GeneratedService;
import com.ibm.ws.webservices.multiprotocol.ServiceContext;

import java.net.MalformedURLException;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.ServiceException;

public class ResManagerImplServiceLocator extends AgnosticService implements GeneratedService, ResManagerImplService {

    /**
     * Uses the fixed service QName and records this class's name as the locator name in the
     * inherited context.
     */
    public ResManagerImplServiceLocator() {
        super(QNameTable.createQName("http://resconfig.irms.welrarix.com/", "ResManagerImplService"));
        context.setLocatorName("com.welrarix.irms.resconfig.ResManagerImplServiceLocator");
    }

    /**
     * Takes a caller-supplied context instead; the locator name is still written onto it.
     */
    public ResManagerImplServiceLocator(ServiceContext context) {
        super(context);
        this.context.setLocatorName("com.welrarix.irms.resconfig.ResManagerImplServiceLocator");
    }

    /**
     * Default endpoint, used whenever no override for the port is configured.
     */
    private final String resManagerImplPort_address = "http://203.0.113.10:8089/Tnms_GIS_SX/webService/ResManager";

    /**
     * Resolution order: no override map gives the default; a non-null entry for ResManagerImplPort
     * is cast to String and returned; a map without that entry falls back to the default.
     */
    public String getResManagerImplPortAddress() {
        if (context.getOverriddingEndpointURIs() == null){
            return resManagerImplPort_address;
        }
        java.lang.Object endPoint = context.getOverriddingEndpointURIs().get("ResManagerImplPort");
        if (endPoint != null) {
            return (String)endPoint;
        }
        return resManagerImplPort_address;
    }

    /**
     * Fixed port name, used as the namespace-map key and as the port passed to getStub.
     */
    private String resManagerImplPortPortName = "ResManagerImplPort";
    /**
     * Name applied to each engine stub via setPortName; it starts equal to the port name and
     * changes through the setter or setPortNamePrefix.
     */
    private String resManagerImplPortWSDDPortName = "ResManagerImplPort";

    public String getResManagerImplPortWSDDPortName() {
        return resManagerImplPortWSDDPortName;
    }

    public void setResManagerImplPortWSDDPortName(String name) {
        resManagerImplPortWSDDPortName = name;
    }

    /**
     * A malformed address makes this return null rather than throw, so callers must check the
     * result.
     */
    public ResManager getResManagerImplPort() throws ServiceException {
        java.net.URL portAddress;
        try {
            portAddress = new java.net.URL(getResManagerImplPortAddress());
        }
        catch (MalformedURLException e) {
            return null;
        }
        return getResManagerImplPort(portAddress);
    }

    public ResManager getResManagerImplPort(java.net.URL portAddress) throws ServiceException {
        java.lang.String portName = this.resManagerImplPortPortName;
        // The namespace is the SOAP binding namespace from getPort2NamespaceMap, not the service
        // namespace.
        java.lang.String portNamespace = (java.lang.String) getPort2NamespaceMap().get(resManagerImplPortPortName);
        // The interface class is cached in the static field after its first load; a
        // ClassNotFoundException is rethrown as NoClassDefFoundError.
        java.lang.Class proxyClass = resManagerClass;
        if (proxyClass == null) {
            try{
                proxyClass = Class.forName("com.welrarix.irms.resconfig.ResManager");
            }catch(ClassNotFoundException e){
                throw new NoClassDefFoundError(e.getMessage());
            }
            resManagerClass = proxyClass;
        }
        java.lang.String localStubClassName = "com.welrarix.irms.resconfig.ResManagerImplServiceSoapBindingStub";
        com.welrarix.irms.resconfig.ResManager _stub =
                (com.welrarix.irms.resconfig.ResManager)getStub(portName,
                        portNamespace,
                        proxyClass,
                        localStubClassName,
                        portAddress.toString());

        // Only stubs of the engine's own Stub type receive the WSDD port name; any other proxy is
        // returned as getStub made it.
        if (_stub instanceof com.ibm.ws.webservices.engine.client.Stub)
            ((com.ibm.ws.webservices.engine.client.Stub)_stub).setPortName(resManagerImplPortWSDDPortName);
        return _stub;
    }

    /**
     * Any interface assignable to ResManager gets the default port; every failure inside,
     * including the NullPointerException from a null argument, is wrapped in ServiceException.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            Class proxyClass = resManagerClass;
            if (proxyClass == null) {
                try{
                   proxyClass = Class.forName("com.welrarix.irms.resconfig.ResManager");
                }catch(ClassNotFoundException e){
                   throw new NoClassDefFoundError(e.getMessage());
                }
                resManagerClass = proxyClass;
            }
            if (proxyClass.isAssignableFrom(serviceEndpointInterface)){
                return getResManagerImplPort();
            }
        }
        catch (Throwable t) {
            throw new ServiceException(t);
        }
        // Reached only when the interface is not assignable to ResManager.
        throw new ServiceException("WSWS3273E: Error: There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    public java.rmi.Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        // Only the local part is compared and the interface argument is ignored; a null portName
        // throws NullPointerException here.
        java.lang.String       inputPortName = portName.getLocalPart();
        if ("ResManagerImplPort".equals(inputPortName)) {
            return getResManagerImplPort();
        }
        else  {
            throw new ServiceException();
        }
    }

    public void setPortNamePrefix(String prefix) {
        // For a prefix app the stub port name becomes app/ResManagerImplPort.
        resManagerImplPortWSDDPortName = prefix + "/" + resManagerImplPortPortName;
    }

    public QName getServiceName() {
        return QNameTable.createQName("http://resconfig.irms.welrarix.com/", "ResManagerImplService");
    }

    private java.util.Map port2NamespaceMap = null;
    /**
     * Synchronized so the map is created once; its single entry maps the port to the WSDL SOAP 1.1
     * binding namespace.
     */
    protected synchronized java.util.Map getPort2NamespaceMap() {
        if (port2NamespaceMap == null) { 
            port2NamespaceMap = new java.util.HashMap();
            port2NamespaceMap.put("ResManagerImplPort", "http://schemas.xmlsoap.org/wsdl/soap/");
        } 
        return port2NamespaceMap;
     } 
     
    private java.util.HashSet ports = null;
    public java.util.Iterator getPorts() {
        // Built once by qualifying each namespace-map key with the service namespace, giving a
        // single port QName.
        if (ports == null) { 
            ports = new java.util.HashSet();
            String ns = getServiceName().getNamespaceURI();
            java.util.Iterator it = getPort2NamespaceMap().keySet().iterator();
            while (it.hasNext()) { 
                ports.add(QNameTable.createQName(ns, (String) it.next()));
            }
        } 
        return ports.iterator();
    } 

     /**
       * Returns an Array of Call objects configured for a specific portName
       **/
     public Call[] getCalls (QName portName) throws ServiceException
      {
        // A null name and an unknown port both throw ServiceException with the same message.
        if (portName == null) {
            throw new ServiceException("WSWS3062E: Error: portName should not be null.");
        }
        java.lang.String inputPortName = portName.getLocalPart();
        if ("ResManagerImplPort".equals(inputPortName)) {
            // One Call per operation, in the order occupy, preOccupy, cancel; the inherited
            // createCall receives each operation name twice.
            Call[] _calls = new Call[3];
            _calls[0] = createCall(portName, "occupy", "occupy");            
            _calls[1] = createCall(portName, "preOccupy", "preOccupy");            
            _calls[2] = createCall(portName, "cancel", "cancel");            
            return _calls;
        }
        else
        {
            throw new ServiceException("WSWS3062E: Error: portName should not be null.");
        }
     }
    
    /**
     * Shared by all locator instances and set the first time any method loads the ResManager
     * class.
     */
    static Class resManagerClass;
}
