package behaviours;

import jade.core.behaviours.OneShotBehaviour;
import jade.lang.acl.ACLMessage;

/**
 * Este comportamiento es la primera etapa del ciclo de vida del agente 
 * Human. Es cuando el Human está tranquilo y no sabe nada sobre el virus.
 * 
 * Se sale de este comportamiento cuando el científico se convierte en
 * zombie y libera el virus gracias al comportamiento en
 * CrazyScientistBehaviour.onEnd.
 * 
 */
public class HumanCalmBehaviour extends OneShotBehaviour {
	private static final long serialVersionUID = 1L;

	/**
	 * Espera a que se envíe el mensaje de que el virus ha sido liberado.
	 * Cuando lo recibe, entonces detiene el comportamiento y se agrega
	 * dos nuevos comportamientos para reaccionar al apocalipsis.
	 * 
	 */
	public void action() {
	while(true) {
		// blockingReceive suspends the whole agent thread until a message arrives. Messages with
		// other content are consumed and discarded.
		ACLMessage msg = myAgent.blockingReceive();
		if (msg == null || msg.getContent() == null) continue;
		if( msg.getContent().equals( "Virus liberado" )){
			myAgent.addBehaviour(new HumanFearBehaviour(myAgent));
			myAgent.addBehaviour(new HumanApocalipsisBehaviour(myAgent));
			// Both reactions are added only once, and the loop ends so this one-shot behaviour
			// finishes.
			break;
		}
	}	
	}

}
