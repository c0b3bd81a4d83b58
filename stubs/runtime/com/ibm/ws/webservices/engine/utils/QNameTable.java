package com.ibm.ws.webservices.engine.utils;

import javax.xml.namespace.QName;

/**
 * Stand-in for the application server's QName factory, which no registry serves.
 */
public class QNameTable {
    public static QName createQName(String namespace, String localPart) {
        return new QName(namespace, localPart);
    }
}
