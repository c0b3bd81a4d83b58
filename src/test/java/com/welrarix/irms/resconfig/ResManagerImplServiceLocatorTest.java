/*
 * Exercises the generated locator end to end against the ResManagerImpl endpoint, which a
 * class-level setup publishes on a free localhost port and a teardown stops. Most tests build
 * their locator through a helper that overrides ResManagerImplPort's address, then drive ports,
 * stubs or raw calls. The endpoint's fiber states are shared by every test, so each test that
 * changes fibers uses its own code, F1 to F4, which keeps its assertions independent of test
 * order.
 */
package com.welrarix.irms.resconfig;

import static org.junit.Assert.*;

import com.ibm.ws.webservices.engine.client.Stub;
import com.ibm.ws.webservices.multiprotocol.ServiceContext;

import jakarta.xml.ws.Endpoint;

import java.net.ServerSocket;
import java.net.URL;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.ServiceException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Every job through the locator, against the stand-in server on a free localhost port.
 */
public class ResManagerImplServiceLocatorTest {
    private static final String NS = "http://resconfig.irms.welrarix.com/";
    private static final QName PORT = new QName(NS, "ResManagerImplPort");
    private static String address;
    private static Endpoint server;

    @BeforeClass
    public static void startServer() throws Exception {
        int port;
        // Port 0 lets the system choose a free port; the socket closes at the end of the try so
        // the endpoint can bind that number.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = ResManagerImpl.publish(port, "admin", "secret");
        // The path must equal the one ResManagerImpl.publish uses, or the calls below would not
        // reach the endpoint.
        address = "http://localhost:" + port + "/Tnms_GIS_SX/webService/ResManager";
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The single-entry map overrides the address of ResManagerImplPort alone, keyed by its local
     * name.
     */
    private static ResManagerImplServiceLocator locator(String portAddress) {
        ServiceContext context = new ServiceContext();
        context.setOverriddingEndpointURIs(Collections.singletonMap("ResManagerImplPort", portAddress));
        return new ResManagerImplServiceLocator(context);
    }

    @Test
    public void occupyPreOccupyAndCancelWalkAFiberThroughItsStates() throws Exception {
        ResManager port = locator(address).getResManagerImplPort();
        // F1 has no entry yet, so it counts as free; preOccupy accepts only free, so the second
        // call is refused; occupy accepts preOccupied; the wrong password is refused before any
        // state check; cancel frees the fiber, and occupy then works straight from free.
        assertEquals("success: fiber F1 is preOccupied", port.preOccupy("admin", "secret", "F1"));
        assertEquals("refused: fiber F1 is preOccupied", port.preOccupy("admin", "secret", "F1"));
        assertEquals("success: fiber F1 is occupied", port.occupy("admin", "secret", "F1"));
        assertEquals("refused: wrong username or password", port.cancel("admin", "wrong", "F1"));
        assertEquals("success: fiber F1 is free", port.cancel("admin", "secret", "F1"));
        assertEquals("success: fiber F1 is occupied", port.occupy("admin", "secret", "F1"));
    }

    @Test
    public void portAddressIsTheDefaultOrTheOverrideForThisPort() throws Exception {
        String fixed = "http://203.0.113.10:8089/Tnms_GIS_SX/webService/ResManager";
        // Without an override, or with one keyed by another port name, the locator reports its
        // built-in default address.
        assertEquals(fixed, new ResManagerImplServiceLocator().getResManagerImplPortAddress());
        assertEquals(address, locator(address).getResManagerImplPortAddress());
        ServiceContext otherPort = new ServiceContext();
        otherPort.setOverriddingEndpointURIs(Collections.singletonMap("OtherPort", address));
        assertEquals(fixed, new ResManagerImplServiceLocator(otherPort).getResManagerImplPortAddress());
        // An address that is not a URL makes the no-argument getter return null rather than throw.
        assertNull(locator("not an address").getResManagerImplPort());
    }

    @Test
    public void portAtAnyAddress() throws Exception {
        // The URL argument replaces the unusable override, so the stub is built on the given
        // address alone.
        ResManager port = locator("not an address").getResManagerImplPort(new URL(address));
        assertEquals("success: fiber F2 is occupied", port.occupy("admin", "secret", "F2"));
    }

    @Test
    public void getPortByInterfaceOrByName() throws Exception {
        ResManagerImplServiceLocator locator = locator(address);
        assertEquals("success: fiber F3 is preOccupied", ((ResManager) locator.getPort(ResManager.class)).preOccupy("admin", "secret", "F3"));
        // A QName with no namespace and a null interface still give the ResManager port; another
        // interface or port name raises ServiceException.
        assertTrue(locator.getPort(new QName("ResManagerImplPort"), null) instanceof ResManager);
        assertThrows(ServiceException.class, () -> locator.getPort(Runnable.class));
        assertThrows(ServiceException.class, () -> locator.getPort(new QName(NS, "OtherPort"), ResManager.class));
    }

    @Test
    public void getCallsGivesTheThreeOperationsReadyToInvoke() throws Exception {
        ResManagerImplServiceLocator locator = locator(address);
        Call[] calls = locator.getCalls(PORT);
        assertEquals(3, calls.length);
        // The results prove the array order is occupy, preOccupy, cancel: index 1 preOccupies F4,
        // index 0 occupies it and index 2 frees it.
        assertEquals("success: fiber F4 is preOccupied", calls[1].invoke(new Object[] {"admin", "secret", "F4"}));
        assertEquals("success: fiber F4 is occupied", calls[0].invoke(new Object[] {"admin", "secret", "F4"}));
        assertEquals("success: fiber F4 is free", calls[2].invoke(new Object[] {"admin", "secret", "F4"}));
        // An empty fiber code passes the credential check and is refused next.
        assertEquals("refused: empty fiber code", calls[2].invoke(new Object[] {"admin", "secret", ""}));
        // A null or unknown port name raises ServiceException rather than giving an empty array.
        assertThrows(ServiceException.class, () -> locator.getCalls(null));
        assertThrows(ServiceException.class, () -> locator.getCalls(new QName(NS, "OtherPort")));
    }

    @Test
    public void portsAndServiceName() throws Exception {
        ResManagerImplServiceLocator locator = new ResManagerImplServiceLocator();
        Iterator ports = locator.getPorts();
        assertEquals(PORT, ports.next());
        assertFalse(ports.hasNext());
        assertEquals(new QName(NS, "ResManagerImplService"), locator.getServiceName());
    }

    @Test
    public void stubCarriesTheDeploymentPortName() throws Exception {
        ResManagerImplServiceLocator locator = locator(address);
        assertEquals("ResManagerImplPort", ((Stub) locator.getResManagerImplPort()).getPortName().getLocalPart());
        // The prefix is joined to the port name with a slash, so svc gives svc/ResManagerImplPort,
        // and the stub built afterwards carries that name.
        locator.setPortNamePrefix("svc");
        assertEquals("svc/ResManagerImplPort", locator.getResManagerImplPortWSDDPortName());
        assertEquals("svc/ResManagerImplPort", ((Stub) locator.getResManagerImplPort()).getPortName().getLocalPart());
    }

    @Test
    public void operationDescriptionsByPortAndOperation() {
        ResManagerImplServiceInformation information = new ResManagerImplServiceInformation();
        // Descriptions are keyed by port local name, then operation name: the port holds three and
        // occupy one. Each miss returns null rather than an empty collection, and no type mappings
        // are registered, so even xsd:string has no Java type.
        assertEquals(3, information.getOperationDescriptions("ResManagerImplPort").size());
        List occupy = information.getOperationDescriptions("ResManagerImplPort", "occupy");
        assertEquals(1, occupy.size());
        assertEquals("occupy", ((com.ibm.ws.webservices.engine.description.OperationDesc) occupy.get(0)).getName());
        assertNull(information.getOperationDescriptions("OtherPort"));
        assertNull(information.getOperationDescriptions("OtherPort", "occupy"));
        assertNull(information.getOperationDescriptions("ResManagerImplPort", "release"));
        assertTrue(information.getTypeMappings().isEmpty());
        assertNull(information.getJavaType(new QName("http://www.w3.org/2001/XMLSchema", "string")));
    }
}
