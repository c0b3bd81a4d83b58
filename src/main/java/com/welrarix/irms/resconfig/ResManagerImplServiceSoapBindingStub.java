/*
 * Client proxy for the ResManager port: each of the three operations passes its username, password
 * and fiber code to one helper, which asks the service for a call on ResManagerImplPort at this
 * stub's stored address and invokes it.
 */
package com.welrarix.irms.resconfig;

import com.ibm.ws.webservices.engine.utils.QNameTable;
import com.ibm.ws.webservices.multiprotocol.AgnosticService;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.rpc.Call;
import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

/**
 * The ResManager port at one address. Each operation invokes the call that the service builds from
 * ResManagerImplServiceInformation, at this stub's address.
 */
public class ResManagerImplServiceSoapBindingStub extends com.ibm.ws.webservices.engine.client.Stub implements ResManager {

    public ResManagerImplServiceSoapBindingStub(URL endpointURL, Service service) {
        this.cachedEndpoint = endpointURL;
        this.service = service;
    }

    public java.lang.String occupy(java.lang.String username, java.lang.String password, java.lang.String fiberCode) throws RemoteException {
        return invoke("occupy", username, password, fiberCode);
    }

    public java.lang.String preOccupy(java.lang.String username, java.lang.String password, java.lang.String fiberCode) throws RemoteException {
        return invoke("preOccupy", username, password, fiberCode);
    }

    public java.lang.String cancel(java.lang.String username, java.lang.String password, java.lang.String fiberCode) throws RemoteException {
        return invoke("cancel", username, password, fiberCode);
    }

    /**
     * The strings go to Call.invoke as positional arguments in the order given, and the reply is
     * cast to String, so any other reply type throws ClassCastException.
     */
    private java.lang.String invoke(java.lang.String operationName, java.lang.String... params) throws RemoteException {
        Call call;
        try {
            // The operation name doubles as the input name, and the service is cast to
            // AgnosticService, so any other Service fails here with ClassCastException.
            call = ((AgnosticService) service).createCall(QNameTable.createQName("http://resconfig.irms.welrarix.com/", "ResManagerImplPort"), operationName, operationName, cachedEndpoint.toString());
        }
        catch (ServiceException e) {
            // RemoteException is the only checked exception the operations declare, so a failure
            // to build the call is wrapped in it.
            throw new RemoteException("Could not build the " + operationName + " call", e);
        }
        return (java.lang.String) call.invoke(params);
    }
}
