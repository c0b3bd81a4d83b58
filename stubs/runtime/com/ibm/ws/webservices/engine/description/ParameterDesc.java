package com.ibm.ws.webservices.engine.description;

import javax.xml.namespace.QName;

/**
 * Stand-in for the application server's parameter description, which no registry serves: Apache
 * Axis's, with the engine's constructor and options.
 */
public class ParameterDesc extends org.apache.axis.description.ParameterDesc {

    public ParameterDesc(QName name, byte mode, QName typeQName, Class javaType, boolean isReturn, boolean inHeader,
            boolean outHeader, boolean omittable, boolean nillable, boolean array) {
        super(name, mode, typeQName, javaType, inHeader, outHeader);
        setIsReturn(isReturn);
        setOmittable(omittable);
        setNillable(nillable);
    }

    /**
     * Of the options, Axis takes the input position: the operation binds its arguments in that order.
     */
    public void setOption(String name, Object value) {
        if ("inputPosition".equals(name)) {
            setOrder(Integer.parseInt((String) value));
        }
    }
}
