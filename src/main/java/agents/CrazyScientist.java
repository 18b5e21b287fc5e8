package agents;

import behaviours.CrazyScientistBehaviour;

import jade.core.Agent;

/**
 * Este agente es el Crazy Scientist. Su objetivo es:
 * 
 * IDLE: Crear un virus.
 * 
 * @uml.dependency   supplier="behaviours.CrazyScientistBehaviour"
 */
public class CrazyScientist extends Agent {

	private static final long serialVersionUID = 3493143872944535412L;

	/**
	 * Espera 1 segundo y crea un comportamiento de tipo CrazyScientistBehaviour.
	 */
	protected void setup(){		
		// Suspends the agent's whole thread for one second before any behaviour is added, so
		// nothing of this agent runs until then.
		doWait(1000);
		addBehaviour(new CrazyScientistBehaviour(this));
	}	
	
	/**
	 * Imprime un mensaje que dice que el agente ha muerto de hambre.
	 */
	protected void takeDown(){
		// Runs on every deletion of the agent, including the one done by HungryZombieBehaviour.
		System.out.println(getLocalName()+" ha muerto de hambre.");		
	}
}
