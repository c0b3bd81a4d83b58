package com.ibm.ws.webservices.multiprotocol;

import java.util.Map;

/**
 * Stand-in for the application server's service context, which no registry serves: the locator's
 * class name and the endpoint addresses that override a port's default, keyed by port name.
 */
public class ServiceContext {
    private String locatorName;
    private Map overriddingEndpointURIs;

    public String getLocatorName() {
        return locatorName;
    }

    public void setLocatorName(String locatorName) {
        this.locatorName = locatorName;
    }

    public Map getOverriddingEndpointURIs() {
        return overriddingEndpointURIs;
    }

    public void setOverriddingEndpointURIs(Map overriddingEndpointURIs) {
        this.overriddingEndpointURIs = overriddingEndpointURIs;
    }
}
