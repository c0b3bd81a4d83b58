/*
 * Declares a JAX-RPC service that hands out ResManager proxies, either at its configured endpoint
 * address or at a caller-supplied URL.
 */
package com.welrarix.irms.resconfig;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface ResManagerImplService extends Service {
    ResManager getResManagerImplPort() throws ServiceException;
    String getResManagerImplPortAddress();
    ResManager getResManagerImplPort(URL portAddress) throws ServiceException;
}
