package behaviours;

import jade.core.Agent;
import jade.core.behaviours.OneShotBehaviour;

/**
 * Este comportamiento sirve para imprimir una sola frase y después
 * bloquear el comportamiento durante un periodo especificado.
 * 
 * Su propósito es simular un proceso de pensamiento por parte de un agente.
 * 
 *
 */
public class CrazyScientistSentences extends OneShotBehaviour {
	private static final long serialVersionUID = -8848033140780055772L;
	
	public String sentence;
	public int time;
	
	/**
	 * 
	 * @param agent Recibe el argumento de la clase Agent del agente que 
	 * creó este comportamiento.
	 * @param millis Recibe el tiempo en milisegundos que el comportamiento
	 * debe permanecer bloqueado después de imprimir su frase.
	 * @param sentence Es la frase que se desea imprimir.
	 */
	public CrazyScientistSentences(Agent agent, int millis, String sentence) {
		super(agent);
		// Milliseconds; passed straight to block, so it is also the pause before the next step of
		// a parent sequence.
		this.time = millis;
		this.sentence = sentence;
	}

	/**
	 * Imprime la frase especificada en el constructor y bloquea
	 * el comportamiento por el tiempo asignado.
	 * 
	 * @see CrazyScientistSentences#CrazyScientistSentences(Agent, int, String)
	 */
	public void action(){
		System.out.println(myAgent.getLocalName()+": "+this.sentence);
		// Uses block rather than sleeping the thread, so the agent's other behaviours can still
		// run during the pause.
		block(this.time);
	}

}
