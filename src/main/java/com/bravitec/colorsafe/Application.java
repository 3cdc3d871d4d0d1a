package com.bravitec.colorsafe;

/**
 * Base class of App, the class that starts the program.
 */
public abstract class Application {
}
