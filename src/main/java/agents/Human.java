package agents;

import behaviours.HumanCalmBehaviour;

import jade.core.Agent;

/**
 * Este agente es el Human. Vive tranquilo hasta que el virus es liberado,
 * entonces entra en pánico y espera a que el Zombie se lo coma.
 * 
 * @uml.dependency   supplier="behaviours.HumanCalmBehaviour"
 */
public class Human extends Agent {

	private static final long serialVersionUID = -2907436127370518253L;

	/**
	 * Crea un comportamiento de tipo HumanCalmBehaviour.
	 */
	protected void setup(){
		addBehaviour(new HumanCalmBehaviour());
	}

	/**
	 * Imprime un mensaje que dice que el agente ha sido devorado por el Zombie.
	 */
	protected void takeDown(){
		// Runs whenever the agent terminates; the tests wait for this exact text as proof the
		// agent is gone.
		System.out.println(getLocalName()+" ha sido devorado.");
	}
}
