/*
 * Supplies static metadata describing the ResManagerImplPort web service port to the multiprotocol
 * web services runtime. A static initializer runs once per class load and builds an unmodifiable
 * map from port name to a map of operation name to a one-element list of OperationDesc. Each
 * descriptor describes a wrapped-style call with three string inputs and one string return. The
 * type-mapping table is built the same way but stays empty, so getJavaType returns null for every
 * QName. The lookup methods return these shared maps without copying, and return null when the
 * port or operation name is not present.
 */
package com.welrarix.irms.resconfig;

import com.ibm.ws.webservices.engine.description.FaultDesc;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.description.ParameterDesc;
import com.ibm.ws.webservices.engine.enumtype.Style;
import com.ibm.ws.webservices.engine.utils.QNameTable;
import com.ibm.ws.webservices.multiprotocol.ServiceInformation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

public class ResManagerImplServiceInformation implements ServiceInformation {
    /**
     * Port name to (operation name to List of OperationDesc); read-only after
     * initOperationDescriptions replaces it with an unmodifiable view.
     */
    private static Map operationDescriptions;
    /**
     * XML type QName to Java class; no entries are ever added, so every lookup through it yields
     * null.
     */
    private static Map typeMappings;


    static {
        // The static initializer runs once when the class is first initialized, so both maps are
        // filled before any instance method can read them.
        initOperationDescriptions();
        initTypeMappings();
    }

    private static void initOperationDescriptions() {
        operationDescriptions = new HashMap();
        // Inner map for the single port; each operation name maps to a list, and each list here
        // holds exactly one descriptor.
        Map ops = new HashMap();
        ArrayList alist;
        
        // The assignment inside put lets the following add fill the same list object already
        // stored in the map.
        ops.put("cancel", alist = new ArrayList());
        alist.add(_cancel0Op());
        
        ops.put("occupy", alist = new ArrayList());
        alist.add(_occupy1Op());
        
        ops.put("preOccupy", alist = new ArrayList());
        alist.add(_preOccupy2Op());
        
        // Only ResManagerImplPort is registered, so every other port name gets null from the
        // lookup methods.
        operationDescriptions.put("ResManagerImplPort", ops);
        // The field is replaced by a read-only view, so a put through getOperationDescriptions'
        // outer map throws UnsupportedOperationException.
        operationDescriptions = Collections.unmodifiableMap(operationDescriptions);
    }

    /**
     * Builds the cancel descriptor: three IN parameters username, password and fiberCode, typed as
     * XML Schema string and bound to java.lang.String, plus one OUT value named return.
     */
    private static OperationDesc _cancel0Op() {
        OperationDesc operation = null;
        ParameterDesc[] params = new ParameterDesc[] {
            new ParameterDesc(QNameTable.createQName("", "username"), ParameterDesc.IN, QNameTable.createQName("http://www.w3.org/2001/XMLSchema","string"), java.lang.String.class, false, false, false,  true, true, false),
            new ParameterDesc(QNameTable.createQName("", "password"), ParameterDesc.IN, QNameTable.createQName("http://www.w3.org/2001/XMLSchema","string"), java.lang.String.class, false, false, false,  true, true, false),
            new ParameterDesc(QNameTable.createQName("", "fiberCode"), ParameterDesc.IN, QNameTable.createQName("http://www.w3.org/2001/XMLSchema","string"), java.lang.String.class, false, false, false,  true, true, false),
        };
        // inputPosition fixes where each parameter sits in the request; 0, 1 and 2 match the
        // argument order of ResManager.cancel.
        params[0].setOption("inputPosition", "0");
        // Each part is described by the XML Schema string QName and the part name string.
        params[0].setOption("partQNameString", "{http://www.w3.org/2001/XMLSchema}string");
        params[0].setOption("partName", "string");
        params[1].setOption("inputPosition", "1");
        params[1].setOption("partQNameString", "{http://www.w3.org/2001/XMLSchema}string");
        params[1].setOption("partName", "string");
        params[2].setOption("inputPosition", "2");
        params[2].setOption("partQNameString", "{http://www.w3.org/2001/XMLSchema}string");
        params[2].setOption("partName", "string");
        // The response value is described as an OUT parameter placed at outputPosition 0.
        ParameterDesc returnDesc = new ParameterDesc(QNameTable.createQName("", "return"), ParameterDesc.OUT, QNameTable.createQName("http://www.w3.org/2001/XMLSchema","string"), java.lang.String.class, true, false, false,  true, true, false);
        returnDesc.setOption("outputPosition", "0");
        returnDesc.setOption("partQNameString", "{http://www.w3.org/2001/XMLSchema}string");
        returnDesc.setOption("partName", "string");
        // An empty fault array declares no operation-specific faults for cancel.
        FaultDesc[] faults = new FaultDesc[] {

        };
        // The request wrapper element is cancel in the service namespace; the options below tie it
        // to the cancelResponse element, the ResManager port type and the ResManagerImplService
        // service.
        operation = new OperationDesc("cancel", QNameTable.createQName("http://resconfig.irms.welrarix.com/", "cancel"), params, returnDesc, faults, null);
        operation.setOption("inputMessageQName", QNameTable.createQName("http://resconfig.irms.welrarix.com/", "cancel"));
        operation.setOption("ServiceQName", QNameTable.createQName("http://resconfig.irms.welrarix.com/", "ResManagerImplService"));
        operation.setOption("inputName", "cancel");
        // ResponseNamespace together with ResponseLocalPart names the response wrapper element the
        // runtime expects back.
        operation.setOption("ResponseNamespace", "http://resconfig.irms.welrarix.com/");
        operation.setOption("buildNum", "cf170819.19");
        operation.setOption("outputName", "cancelResponse");
        operation.setOption("ResponseLocalPart", "cancelResponse");
        operation.setOption("targetNamespace", "http://resconfig.irms.welrarix.com/");
        operation.setOption("outputMessageQName", QNameTable.createQName("http://resconfig.irms.welrarix.com/", "cancelResponse"));
        operation.setOption("portTypeQName", QNameTable.createQName("http://resconfig.irms.welrarix.com/", "ResManager"));
        // Wrapped style means the three parameters travel as children of a single cancel element
        // instead of as separate message parts.
        operation.setStyle(Style.WRAPPED);
        return operation;
    }

    /**
     * Same shape as the cancel descriptor, differing only in the names occupy and occupyResponse;
     * a change to the shared parameter layout has to be repeated in all three builders.
     */
    private static OperationDesc _occupy1Op() {
        OperationDesc operation = null;
        ParameterDesc[] params = new ParameterDesc[] {
            new ParameterDesc(QNameTable.createQName("", "username"), ParameterDesc.IN, QNameTable.createQName("http://www.w3.org/2001/XMLSchema","string"), java.lang.String.class, false, false, false,  true, true, false),
            new ParameterDesc(QNameTable.createQName("", "password"), ParameterDesc.IN, QNameTable.createQName("http://www.w3.org/2001/XMLSchema","string"), java.lang.String.class, false, false, false,  true, true, false),
            new ParameterDesc(QNameTable.createQName("", "fiberCode"), ParameterDesc.IN, QNameTable.createQName("http://www.w3.org/2001/XMLSchema","string"), java.lang.String.class, false, false, false,  true, true, false),
        };
        params[0].setOption("inputPosition", "0");
        params[0].setOption("partQNameString", "{http://www.w3.org/2001/XMLSchema}string");
        params[0].setOption("partName", "string");
        params[1].setOption("inputPosition", "1");
        params[1].setOption("partQNameString", "{http://www.w3.org/2001/XMLSchema}string");
        params[1].setOption("partName", "string");
        params[2].setOption("inputPosition", "2");
        params[2].setOption("partQNameString", "{http://www.w3.org/2001/XMLSchema}string");
        params[2].setOption("partName", "string");
        ParameterDesc returnDesc = new ParameterDesc(QNameTable.createQName("", "return"), ParameterDesc.OUT, QNameTable.createQName("http://www.w3.org/2001/XMLSchema","string"), java.lang.String.class, true, false, false,  true, true, false);
        returnDesc.setOption("outputPosition", "0");
        returnDesc.setOption("partQNameString", "{http://www.w3.org/2001/XMLSchema}string");
        returnDesc.setOption("partName", "string");
        FaultDesc[] faults = new FaultDesc[] {

        };
        operation = new OperationDesc("occupy", QNameTable.createQName("http://resconfig.irms.welrarix.com/", "occupy"), params, returnDesc, faults, null);
        operation.setOption("inputMessageQName", QNameTable.createQName("http://resconfig.irms.welrarix.com/", "occupy"));
        operation.setOption("ServiceQName", QNameTable.createQName("http://resconfig.irms.welrarix.com/", "ResManagerImplService"));
        operation.setOption("inputName", "occupy");
        operation.setOption("ResponseNamespace", "http://resconfig.irms.welrarix.com/");
        operation.setOption("buildNum", "cf170819.19");
        operation.setOption("outputName", "occupyResponse");
        operation.setOption("ResponseLocalPart", "occupyResponse");
        operation.setOption("targetNamespace", "http://resconfig.irms.welrarix.com/");
        operation.setOption("outputMessageQName", QNameTable.createQName("http://resconfig.irms.welrarix.com/", "occupyResponse"));
        operation.setOption("portTypeQName", QNameTable.createQName("http://resconfig.irms.welrarix.com/", "ResManager"));
        operation.setStyle(Style.WRAPPED);
        return operation;
    }

    /**
     * Same shape as the cancel descriptor, differing only in the names preOccupy and
     * preOccupyResponse.
     */
    private static OperationDesc _preOccupy2Op() {
        OperationDesc operation = null;
        ParameterDesc[] params = new ParameterDesc[] {
            new ParameterDesc(QNameTable.createQName("", "username"), ParameterDesc.IN, QNameTable.createQName("http://www.w3.org/2001/XMLSchema","string"), java.lang.String.class, false, false, false,  true, true, false),
            new ParameterDesc(QNameTable.createQName("", "password"), ParameterDesc.IN, QNameTable.createQName("http://www.w3.org/2001/XMLSchema","string"), java.lang.String.class, false, false, false,  true, true, false),
            new ParameterDesc(QNameTable.createQName("", "fiberCode"), ParameterDesc.IN, QNameTable.createQName("http://www.w3.org/2001/XMLSchema","string"), java.lang.String.class, false, false, false,  true, true, false),
        };
        params[0].setOption("inputPosition", "0");
        params[0].setOption("partQNameString", "{http://www.w3.org/2001/XMLSchema}string");
        params[0].setOption("partName", "string");
        params[1].setOption("inputPosition", "1");
        params[1].setOption("partQNameString", "{http://www.w3.org/2001/XMLSchema}string");
        params[1].setOption("partName", "string");
        params[2].setOption("inputPosition", "2");
        params[2].setOption("partQNameString", "{http://www.w3.org/2001/XMLSchema}string");
        params[2].setOption("partName", "string");
        ParameterDesc returnDesc = new ParameterDesc(QNameTable.createQName("", "return"), ParameterDesc.OUT, QNameTable.createQName("http://www.w3.org/2001/XMLSchema","string"), java.lang.String.class, true, false, false,  true, true, false);
        returnDesc.setOption("outputPosition", "0");
        returnDesc.setOption("partQNameString", "{http://www.w3.org/2001/XMLSchema}string");
        returnDesc.setOption("partName", "string");
        FaultDesc[] faults = new FaultDesc[] {

        };
        operation = new OperationDesc("preOccupy", QNameTable.createQName("http://resconfig.irms.welrarix.com/", "preOccupy"), params, returnDesc, faults, null);
        operation.setOption("inputMessageQName", QNameTable.createQName("http://resconfig.irms.welrarix.com/", "preOccupy"));
        operation.setOption("ServiceQName", QNameTable.createQName("http://resconfig.irms.welrarix.com/", "ResManagerImplService"));
        operation.setOption("inputName", "preOccupy");
        operation.setOption("ResponseNamespace", "http://resconfig.irms.welrarix.com/");
        operation.setOption("buildNum", "cf170819.19");
        operation.setOption("outputName", "preOccupyResponse");
        operation.setOption("ResponseLocalPart", "preOccupyResponse");
        operation.setOption("targetNamespace", "http://resconfig.irms.welrarix.com/");
        operation.setOption("outputMessageQName", QNameTable.createQName("http://resconfig.irms.welrarix.com/", "preOccupyResponse"));
        operation.setOption("portTypeQName", QNameTable.createQName("http://resconfig.irms.welrarix.com/", "ResManager"));
        operation.setStyle(Style.WRAPPED);
        return operation;
    }

    /**
     * No entries are added between creation and wrapping, so the stored map is empty and
     * read-only.
     */
    private static void initTypeMappings() {
        typeMappings = new HashMap();
        
        typeMappings = Collections.unmodifiableMap(typeMappings);
    }


    /**
     * Returns the shared read-only map itself, not a copy.
     */
    public Map getTypeMappings() {
        return typeMappings;
    }

    /**
     * Casts whatever the table holds; with the empty table the result is null for every QName.
     */
    public Class getJavaType(QName xmlType) {
        return (Class)typeMappings.get(xmlType);
    }

    /**
     * For ResManagerImplPort this returns the operation-name map; any other name, null included,
     * returns null.
     */
    public Map getOperationDescriptions(String portName) {
        return (Map)operationDescriptions.get(portName);
    }

    /**
     * Two-level lookup: a missing port returns null before the inner map is touched, and a missing
     * operation returns null from the inner get; for example, (ResManagerImplPort, occupy) yields
     * the one-element list holding the occupy descriptor.
     */
    public List getOperationDescriptions(String portName, String operationName) {
        Map operations = (Map)operationDescriptions.get(portName);

        if(operations != null)
            return (List)operations.get(operationName);
        else
            return null;
    }
}
