package behaviours;

import jade.core.behaviours.CyclicBehaviour;

import misc.MessageUtils;

/**
 * Este comportamiento sirve para el agente CrazyScientist, el cual
 * después de crear el virus lo libera y se transforma a sí mismo
 * en un Zombie que va comiéndose a los demás agentes.
 * 
 * 
 * @uml.dependency   supplier="behaviours.HungryZombieBehaviour"
 */
public class ZombieBehaviour extends CyclicBehaviour {
	private static final long serialVersionUID = 8279958093325717079L;

	/**
	 * En cada vuelta del ciclo este comportamiento hace una espera de cinco
	 * segundos y después elige a un agente al azar para mandarle el mensaje
	 * "Tu cerebro estaba delicioso". Si el mensaje no se pudo enviar, el
	 * Zombie ha conquistado el mundo y se agrega a sí mismo un comportamiento
	 * HungryZombieBehaviour que lo deja fuera de circulación. (Lo termina).
	 * 
	 */
	public void action() {
		// doWait suspends the whole agent thread, so no other behaviour of this agent runs during
		// these five seconds.
		myAgent.doWait(5000);
		// The behaviour is cyclic and keeps running, so each further failed send adds another
		// HungryZombieBehaviour. The first one to wake deletes the agent.
		if(!MessageUtils.sendRandom(myAgent, "Tu cerebro estaba delicioso")) {
			System.out.println(myAgent.getLocalName()+": ¡Conquisté el mundo!");
			myAgent.addBehaviour(new HungryZombieBehaviour(myAgent));
		}
	}
	
	/**
	 * Imprime una frase aterradora para dar entrada al comportamiento.
	 */
	public void onStart() {
		System.out.println(myAgent.getAID().getLocalName()+": ¡Morireis todos! ¡Muahaha!");
	}

}
