/*
 * Each test starts a fresh in-process JADE main container, captures System.out into a buffer and
 * launches agents by class name. The tests then poll that buffer for expected lines and check the
 * order they appear in. setUp must run before any agent starts so that every println lands in the
 * buffer, and tearDown kills the container before restoring stdout.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import jade.core.AID;
import jade.core.Agent;
import jade.core.Profile;
import jade.core.ProfileImpl;
import jade.core.Runtime;
import jade.lang.acl.ACLMessage;
import jade.wrapper.AgentContainer;

/**
 * Pruebas de la simulación sobre una plataforma JADE en el mismo proceso,
 * unida como la une jade.Boot.
 */
public class SimulationTest {

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private PrintStream stdout;
	private AgentContainer container;
	/**
	 * Static, so it keeps counting across tests: each setUp takes the next port (1399, 1400, …)
	 * and no two containers bind the same one.
	 */
	private static int port = 1399;

	@Before
	public void setUp() {
		stdout = System.out;
		// Autoflush is on so lines printed by agent threads show up at once for the polling in
		// waitFor.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		Profile profile = new ProfileImpl();
		profile.setParameter(Profile.LOCAL_HOST, "127.0.0.1");
		profile.setParameter(Profile.LOCAL_PORT, String.valueOf(port++));
		// No message transport protocol is started, so agents only talk inside this platform.
		profile.setParameter(Profile.NO_MTP, "true");
		container = Runtime.instance().createMainContainer(profile);
	}

	@After
	public void tearDown() throws Exception {
		// The container is killed while output is still captured, so lines printed by agents as
		// they shut down go to the buffer.
		container.kill();
		System.setOut(stdout);
	}

	/** Espera como mucho los segundos dados a que la salida contenga el texto. */
	private String waitFor(String text, int seconds) throws InterruptedException {
		// Polls every 100 ms, stopping early once the text appears; 60 seconds allows at most 600
		// checks.
		for (int i = 0; i < seconds * 10 && !output().contains(text); i++) {
			Thread.sleep(100);
		}
		assertTrue("Falta \"" + text + "\" en:\n" + output(), output().contains(text));
		return output();
	}

	private String output() {
		return out.toString(StandardCharsets.UTF_8);
	}

	/** Comprueba que los textos aparecen en la salida en ese orden. */
	private void assertInOrder(String output, String... texts) {
		int from = 0;
		for (String text : texts) {
			// Searching from the end of the previous match means the texts must appear in the
			// order given, without overlapping.
			int at = output.indexOf(text, from);
			assertTrue("\"" + text + "\" fuera de orden en:\n" + output, at >= 0);
			from = at + text.length();
		}
	}

	private void start(String name, String className) throws Exception {
		container.createNewAgent(name, className, null).start();
	}

	/** Envía a Ana un mensaje con cada contenido. */
	private void tell(Agent tester, String... contents) {
		for (String content : contents) {
			ACLMessage msg = new ACLMessage(ACLMessage.INFORM);
			msg.addReceiver(new AID("Ana", AID.ISLOCALNAME));
			msg.setContent(content);
			tester.send(msg);
		}
	}

	@Test
	public void zombieEatsEveryHumanThenStarves() throws Exception {
		start("Cientifico", "agents.CrazyScientist");
		start("Ana", "agents.Human");
		start("Luis", "agents.Human");
		String output = waitFor("Cientifico ha muerto de hambre.", 60);
		assertInOrder(output, "Bien, un poco de malaria por aquí...", "Un poco de Ebola...",
				"Lo juntamos todo con la gripe aviar...", "¡Esto creará el virus definitivo!",
				"¡Se ha roto la probeta!", "Cientifico se convirtió en Zombie.", "¡Morireis todos!");
		// Cutting the output at the conquest line checks that both humans were eaten before it.
		String beforeConquest = output.substring(0, output.indexOf("¡Conquisté el mundo!"));
		assertTrue(beforeConquest.contains("Ana ha sido devorado."));
		assertTrue(beforeConquest.contains("Luis ha sido devorado."));
		assertInOrder(output, "¡Conquisté el mundo!", "No me quedan más cerebros que comer...",
				"Cientifico ha muerto de hambre.");
	}

	@Test
	public void aloneTheZombieConquersAnEmptyWorld() throws Exception {
		start("Cientifico", "agents.CrazyScientist");
		assertInOrder(waitFor("Cientifico ha muerto de hambre.", 40),
				"¡Morireis todos!", "¡Conquisté el mundo!", "No me quedan más cerebros que comer...");
	}

	@Test
	public void humanOnlyHeedsItsCues() throws Exception {
		start("Ana", "agents.Human");
		Agent tester = new Agent();
		container.acceptNewAgent("Probador", tester).start();
		// A null-content message and an unrelated greeting; after two seconds Ana must still be
		// alive.
		tell(tester, "Hola", null);
		Thread.sleep(2000);
		assertFalse(output().contains("Ana ha sido devorado."));
		tell(tester, "Virus liberado", "Tu cerebro estaba delicioso");
		waitFor("Ana ha sido devorado.", 10);
	}
}
