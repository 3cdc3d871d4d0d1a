package com.bravitec.colorsafe;

import java.util.EventListener;

/**
 * Handles Application Events
 */
public interface ApplicationListener extends EventListener {
	/**
	 * Invoked when the application has been initialized
	 */
	void applicationDidInit();

	/**
	 * Invoked to determine if the application can exit.
	 * 
	 * @return <code>true</code> if the application can exit.
	 */
	boolean canApplicationExit();

	/**
	 * Invoked before the application exits
	 */
	void applicationExiting();
}
