package misc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import jade.core.AID;
import jade.core.Agent;
import jade.domain.AMSService;
import jade.domain.FIPAException;
import jade.domain.FIPAAgentManagement.AMSAgentDescription;
import jade.domain.FIPAAgentManagement.SearchConstraints;
import jade.lang.acl.ACLMessage;

/**
 * Utilidades para enviar mensajes a los demás agentes de la plataforma.
 * 
 */
public class MessageUtils {

	/**
	 * Generador de números al azar compartido por los comportamientos.
	 */
	public static Random rand = new Random();

	/**
	 * Envía un mensaje con el contenido dado a todos los demás agentes
	 * de la plataforma.
	 * @param agent Agente que envía el mensaje.
	 * @param content Contenido del mensaje.
	 */
	public static void send(Agent agent, String content) {
		ACLMessage msg = new ACLMessage(ACLMessage.INFORM);
		// With no other agents the message still goes out, but with no receivers.
		for (AID aid : others(agent)) {
			msg.addReceiver(aid);
		}
		msg.setContent(content);
		agent.send(msg);
	}

	/**
	 * Envía un mensaje con el contenido dado a uno de los demás agentes
	 * de la plataforma, elegido al azar.
	 * @param agent Agente que envía el mensaje.
	 * @param content Contenido del mensaje.
	 * @return false si no queda ningún otro agente al que enviarlo.
	 */
	public static boolean sendRandom(Agent agent, String content) {
		List<AID> aids = others(agent);
		if (aids.isEmpty()) return false;
		ACLMessage msg = new ACLMessage(ACLMessage.INFORM);
		// The index is always between 0 and size - 1, and size is at least 1 here because of the
		// check above.
		msg.addReceiver(aids.get(rand.nextInt(aids.size())));
		msg.setContent(content);
		agent.send(msg);
		return true;
	}

	/**
	 * Busca en el AMS los agentes de la plataforma, sin contar al propio
	 * agente ni a los agentes de JADE (ams, df y rma).
	 */
	private static List<AID> others(Agent agent) {
		List<AID> aids = new ArrayList<AID>();
		SearchConstraints all = new SearchConstraints();
		// A limit of -1 lifts the AMS cap on results, so every registered agent is listed rather
		// than only a default-sized subset.
		all.setMaxResults(-1L);
		try {
			for (AMSAgentDescription desc : AMSService.search(agent, new AMSAgentDescription(), all)) {
				AID aid = desc.getName();
				// Agents are excluded by local name alone, so an ordinary agent named ams, df or
				// rma is skipped too.
				if (!aid.equals(agent.getAID()) && !Arrays.asList("ams", "df", "rma").contains(aid.getLocalName())) {
					aids.add(aid);
				}
			}
		} catch (FIPAException e) {
			// If the search fails, the list built so far is returned; it is empty when the search
			// threw.
			e.printStackTrace();
		}
		return aids;
	}
}
