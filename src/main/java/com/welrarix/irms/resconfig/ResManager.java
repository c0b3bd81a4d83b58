/*
 * Declares the remote interface for three operations, occupy, preOccupy and cancel, each taking a
 * username, a password and a fiber code and returning a string, with transport failures surfacing
 * as RemoteException.
 */
package com.welrarix.irms.resconfig;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ResManager extends Remote {
    java.lang.String occupy(java.lang.String username, java.lang.String password, java.lang.String fiberCode) throws RemoteException;
    java.lang.String preOccupy(java.lang.String username, java.lang.String password, java.lang.String fiberCode) throws RemoteException;
    java.lang.String cancel(java.lang.String username, java.lang.String password, java.lang.String fiberCode) throws RemoteException;
}
