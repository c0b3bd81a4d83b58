package com.welrarix.irms.resconfig;

import jakarta.jws.WebParam;
import jakarta.jws.WebService;
import jakarta.xml.ws.Endpoint;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ResManager server, which can't be had: a JAX-WS endpoint that keeps each fiber
 * free, preOccupied or occupied in memory, for one username and password. Its class name gives the
 * service ResManagerImplService and the port ResManagerImplPort.
 */
@WebService(name = "ResManager")
public class ResManagerImpl {
    private final String username;
    private final String password;
    private final Map<String, String> fibers = new HashMap<>();

    public ResManagerImpl(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public static Endpoint publish(int port, String username, String password) {
        return Endpoint.publish("http://localhost:" + port + "/Tnms_GIS_SX/webService/ResManager", new ResManagerImpl(username, password));
    }

    /**
     * Arguments: port, username, password.
     */
    public static void main(String[] args) {
        publish(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println("ResManager stand-in at http://localhost:" + args[0] + "/Tnms_GIS_SX/webService/ResManager");
    }

    public String occupy(@WebParam(name = "username") String username, @WebParam(name = "password") String password, @WebParam(name = "fiberCode") String fiberCode) {
        return move(username, password, fiberCode, "occupied", "free", "preOccupied");
    }

    public String preOccupy(@WebParam(name = "username") String username, @WebParam(name = "password") String password, @WebParam(name = "fiberCode") String fiberCode) {
        return move(username, password, fiberCode, "preOccupied", "free");
    }

    public String cancel(@WebParam(name = "username") String username, @WebParam(name = "password") String password, @WebParam(name = "fiberCode") String fiberCode) {
        return move(username, password, fiberCode, "free", "preOccupied", "occupied");
    }

    private synchronized String move(String username, String password, String fiberCode, String to, String... from) {
        if (!this.username.equals(username) || !this.password.equals(password)) {
            return "refused: wrong username or password";
        }
        if (fiberCode == null || fiberCode.isEmpty()) {
            return "refused: empty fiber code";
        }
        String state = fibers.getOrDefault(fiberCode, "free");
        if (!Arrays.asList(from).contains(state)) {
            return "refused: fiber " + fiberCode + " is " + state;
        }
        fibers.put(fiberCode, to);
        return "success: fiber " + fiberCode + " is " + to;
    }
}
