package com.ibm.ws.webservices.engine.enumtype;

/**
 * Stand-in for the application server's operation styles, which no registry serves. They are
 * Apache Axis's own, so the descriptions that use them go to Axis as they are.
 */
public class Style {
    public static final org.apache.axis.constants.Style WRAPPED = org.apache.axis.constants.Style.WRAPPED;
}
