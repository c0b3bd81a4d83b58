package com.ibm.ws.webservices.engine.client;

/**
 * Stand-in for the application server's client stub, which no registry serves: Apache Axis's, which
 * holds the address, the service and the port name.
 */
public abstract class Stub extends org.apache.axis.client.Stub {
}
