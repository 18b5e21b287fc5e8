package behaviours;

import jade.core.Agent;
import jade.core.behaviours.WakerBehaviour;

/**
 * Este comportamiento sirve para terminar al Zombie. Para ello usa un
 * WakerBehaviour que espera sin bloquear el resto de los comportamientos.
 * Cuando despierta, elimina al agente.
 * 
 */
public class HungryZombieBehaviour extends WakerBehaviour {
    private static final long serialVersionUID = 1L;

	public HungryZombieBehaviour(Agent agent) {
		// Wakes 2000 ms after it starts; nothing else runs in this behaviour before then.
		super(agent, 2000);
	}

	/**
	 * Se ejecuta tras 2 segundos y elimina el agente actual.
	 */
	public void onWake() {
		System.out.println(myAgent.getLocalName()+": No me quedan más cerebros que comer...");
		// Triggers the agent's takeDown.
		myAgent.doDelete();
	}

}
