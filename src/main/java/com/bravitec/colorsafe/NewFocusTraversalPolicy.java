/*
 * Defines a wrapping focus order from a copied component list; forward and backward steps loop at
 * the ends, and the focus cycle root argument is never used.
 */
package com.bravitec.colorsafe;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.util.Vector;

public class NewFocusTraversalPolicy extends FocusTraversalPolicy {

	Vector<Component> order;

	NewFocusTraversalPolicy(Vector<Component> order) {
		this.order = new Vector<Component>(order.size());
		this.order.addAll(order);
	}

	public Component getComponentAfter(Container focusCycleRoot, Component aComponent) {
		// From the last index, (n-1+1)%n wraps to 0; a component not in the list gives indexOf -1,
		// so index 0.
		int idx = (order.indexOf(aComponent) + 1) % order.size();
		return order.get(idx);
	}

	public Component getComponentBefore(Container focusCycleRoot, Component aComponent) {
		int idx = order.indexOf(aComponent) - 1;
		if (idx < 0) {
			idx = order.size() - 1;
		}
		return order.get(idx);
	}
	public Component getDefaultComponent(Container focusCycleRoot) {
		return order.get(0);
	}
	public Component getLastComponent(Container focusCycleRoot) {
		return order.lastElement();
	}
	public Component getFirstComponent(Container focusCycleRoot) {
		return order.get(0);
	}
}
