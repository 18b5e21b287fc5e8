package behaviours;

import jade.core.Agent;
import jade.core.behaviours.TickerBehaviour;

import misc.MessageUtils;

/**
 * Este comportamiento es la segunda etapa del ciclo de vida del agente 
 * Human. Es cuando el Human sabe lo del virus y está alterado.
 * 
 */
public class HumanFearBehaviour extends TickerBehaviour {

	private static final long serialVersionUID = 8531054356036355584L;

	/**
	 * Este comportamiento se ejecutará cada segundo y en cada ejecución
	 * el agente puede imprimir una frase simulando un comportamiento de alteración.
	 * 
	 */
	public HumanFearBehaviour(Agent agent) {
		super(agent, 1000);
	}

	/**
	 * Muestra al azar una de dos frases predeterminadas, o ninguna.
	 */
	public void onTick() {
		// nextInt(8) yields 0 to 7, so each phrase has a 1 in 8 chance per tick and 6 ticks in 8
		// print nothing.
		switch (MessageUtils.rand.nextInt(8)) {
			case 0:
				System.out.println(myAgent.getLocalName()+": ¡Todos vamos a morir!");
				break;
			case 1:
				System.out.println(myAgent.getLocalName()+": ¡Esto nos pasa por que no reenviaste el email!");
				break;
		}

	}
}
