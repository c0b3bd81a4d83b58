/*
 * Command-line client: overrides ResManagerImplPort's address with the first argument through a
 * ServiceContext, builds the port from a locator, then runs the operation named by the second
 * argument and prints its reply.
 */
package com.welrarix.irms.resconfig.example;

import com.ibm.ws.webservices.multiprotocol.ServiceContext;
import com.welrarix.irms.resconfig.ResManager;
import com.welrarix.irms.resconfig.ResManagerImplServiceLocator;

import java.util.HashMap;
import java.util.Map;

/**
 * Arguments: address, operation (occupy, preOccupy or cancel), username, password, fiberCode.
 * Points ResManagerImplPort at the address, calls the operation and prints the reply.
 */
public class ResManagerExample {
    public static void main(String[] args) throws Exception {
        Map addresses = new HashMap();
        addresses.put("ResManagerImplPort", args[0]);
        ServiceContext context = new ServiceContext();
        context.setOverriddingEndpointURIs(addresses);
        ResManager port = new ResManagerImplServiceLocator(context).getResManagerImplPort();
        // A known operation needs all five arguments or throws ArrayIndexOutOfBoundsException; an
        // unknown name is printed without any remote call.
        switch (args[1]) {
            case "occupy": System.out.println(port.occupy(args[2], args[3], args[4])); break;
            case "preOccupy": System.out.println(port.preOccupy(args[2], args[3], args[4])); break;
            case "cancel": System.out.println(port.cancel(args[2], args[3], args[4])); break;
            default: System.out.println("Unknown operation: " + args[1]);
        }
    }
}
