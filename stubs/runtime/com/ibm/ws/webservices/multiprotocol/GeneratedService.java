package com.ibm.ws.webservices.multiprotocol;

/**
 * Stand-in for the application server's mark of a generated service locator, which no registry
 * serves.
 */
public interface GeneratedService {
}
