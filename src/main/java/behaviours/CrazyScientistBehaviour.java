package behaviours;

import jade.core.Agent;
import jade.core.behaviours.SequentialBehaviour;

import misc.MessageUtils;

/**
 * Este comportamiento sirve para el agente CrazyScientist, el cual es
 * responsable de crear el virus. Este agente dice una serie de frases
 * con el propósito de simular la creación del virus y envía un mensaje
 * de que el virus ha sido liberado. Luego se convierte a sí mismo en
 * Zombie y crea un comportamiento ZombieBehaviour.
 * 
 */
public class CrazyScientistBehaviour extends SequentialBehaviour {
    private static final long serialVersionUID = 1L;

	/**
	 * Crea (agrega) una secuencia de comportamientos CrazyScientistSentences
	 * para simular el proceso de creación del virus.
	 * @param agent Argumento del agente que crea el comportamiento.
	 */
	public CrazyScientistBehaviour(Agent agent) {
		super(agent);
		// The five sentences run in the order added, each followed by a 2000 ms pause, so the
		// virus is released after roughly 5 × 2 s = 10 s.
		CrazyScientistSentences sentence = new CrazyScientistSentences(
				myAgent, 2000, "Bien, un poco de malaria por aquí...");
		addSubBehaviour(sentence);
		sentence = new CrazyScientistSentences(
				myAgent, 2000, "Un poco de Ebola...");
		addSubBehaviour(sentence);
		sentence = new CrazyScientistSentences(
				myAgent, 2000, "Lo juntamos todo con la gripe aviar...");
		addSubBehaviour(sentence);
		sentence = new CrazyScientistSentences(
				myAgent, 2000, "¡Esto creará el virus definitivo! Muahahahaah");
		addSubBehaviour(sentence);
		sentence = new CrazyScientistSentences(
				myAgent, 2000, "¡Oh no! ¡Se ha roto la probeta! ¡El virus T se ha liberado!");
		addSubBehaviour(sentence);
	}

	/**
	 * Convierte a este agente en un Zombie y crea el comportamiento
	 * ZombieBehaviour justo al momento de terminar su tarea. Además, 
	 * envía un mensaje de que el virus ha sido liberado.
	 */
	public int onEnd() {
		// Runs once, after the last sub-behaviour has finished.
		System.out.println(myAgent.getLocalName()+" se convirtió en Zombie.");
		// The text must match exactly the string HumanCalmBehaviour waits for, or humans stay
		// calm.
		MessageUtils.send(myAgent, "Virus liberado");
		// addBehaviour binds the new behaviour to this agent, so it needs no agent in its
		// constructor.
		myAgent.addBehaviour(new ZombieBehaviour());
		return 0;
	}
}
