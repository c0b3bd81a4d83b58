package com.ibm.ws.webservices.engine.description;

/**
 * Stand-in for the application server's fault description, which no registry serves: Apache Axis's.
 */
public class FaultDesc extends org.apache.axis.description.FaultDesc {
}
