package behaviours;

import jade.core.Agent;
import jade.core.behaviours.TickerBehaviour;
import jade.lang.acl.ACLMessage;

/**
 * Este comportamiento es el fin del mundo para el Human. Se inicia cuando
 * el científico libera el virus y termina cuando un Zombie se come
 * al agente.
 * 
 */
public class HumanApocalipsisBehaviour extends TickerBehaviour {

	private static final long serialVersionUID = 7132332593648921730L;

	/**
	 * Establece un intervalo de 1 segundo en el comportamiento.
	 * @param agent Argumento del agente que creó este comportamiento.
	 */
	public HumanApocalipsisBehaviour(Agent agent) {
		// The tick period is 1000 ms, so a message is looked at no more than once a second.
		super(agent, 1000);
	}

	/**
	 * El agente está a la espera de un mensaje del agente Zombie. Si el
	 * mensaje dice que su cerebro fue comido, el agente se elimina a sí
	 * mismo de la plataforma.
	 */
	protected void onTick() {
		block();
		// Any message taken here is consumed; if it is not the expected text it is lost.
		ACLMessage msg = myAgent.receive();
		if (msg==null || msg.getContent() == null) return;		
		
		// Exact match against the text sent by ZombieBehaviour.
		if (msg.getContent().equals( "Tu cerebro estaba delicioso" )) {
			myAgent.doDelete();
		}
	}
}
