package com.bravitec.colorsafe;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * Static helpers for placing windows, naming classes and switching the Swing look and feel.
 */
public class WindowUtil {

    /**
     * Computes the location that centers a Window on top of another Window or
     * on the screen. If the parent is <code>null</code>, the location is
     * centered on the screen.
     *
     * @param parent Parent window reference. If this is <code>null</code>,
     *               the child is centered on the screen.
     * @param toCenter the window to be centered.
     * @return the new location, or <code>null</code> if toCenter is <code>null</code>.
     */
    public static Dimension centerWindow(Window parent, Window toCenter) {
        // Get the screen bounds
        Dimension sSize = Toolkit.getDefaultToolkit().getScreenSize();
        // The screen size is read before this check, so it is fetched even when null is returned.
        if (toCenter == null) {
            return null;
        }

        // The width and height of the result hold the x and y of the child's top-left corner. For
        // example, a parent at 100,50 sized 800x600 with a 200x100 child gives x = 100+400-100 =
        // 400 and y = 50+300-50 = 300.
        Dimension newLocation;
        // If we have a parent, center it on there
        if (parent != null) {

            // Get the parent's location
            Point topLeft = parent.getLocationOnScreen();

            // Get the parent's size
            Dimension parentSize = parent.getSize();

            // Compute new locations
            newLocation = new Dimension(topLeft.x + parentSize.width / 2
                    - toCenter.getWidth() / 2, topLeft.y + parentSize.height / 2
                    - toCenter.getHeight() / 2);
        }
        else {
            // A child larger than the screen gets a negative coordinate here.
            newLocation = new Dimension((sSize.width / 2) - (toCenter.getWidth() / 2),
                    (sSize.height / 2) - (toCenter.getHeight() / 2));
        }
        return newLocation;
    }

    /**
     * Strips everything up to the last dot. A class in the default package has no dot, so
     * lastIndexOf gives -1 and the full name is kept. A nested class keeps its "Outer$Inner" form.
     * A null argument throws NullPointerException.
     */
    public static String getClassName(Object parm) {
        // Get the class name of the object
        String fullName = parm.getClass().getName();

        // remove the package name
        return fullName.substring(fullName.lastIndexOf(".") + 1);

    }

    /**
     * The four checked exceptions of UIManager.setLookAndFeel are caught and logged here, so only
     * unchecked ones reach the caller despite the throws clause. The new look and feel applies to
     * components created afterwards.
     */
    public static void setLookAndFeelByClassName(String lafClassName) throws Exception {
        try {
            UIManager.setLookAndFeel(lafClassName);
        }
        catch (ClassNotFoundException cnfe) {
            System.err.println("The [" + lafClassName + "] could not be found.\n\n");
            printExceptionError(cnfe.getCause(), cnfe.getMessage(), true);
            cnfe.printStackTrace();
        }
        catch (InstantiationException e) {
            printExceptionError(e.getCause(), e.getMessage(), true);
            e.printStackTrace();
        }
        catch (IllegalAccessException e) {
            printExceptionError(e.getCause(), e.getMessage(), true);
            e.printStackTrace();
        }
        catch (UnsupportedLookAndFeelException e) {
            System.err.println("The [" + lafClassName + "] is unsupported on this system.\n\n");
            printExceptionError(e.getCause(), e.getMessage(), true);
            e.printStackTrace();
        }
    }

    /**
     * A null cause prints as "null". With addBuffer set, a banner line separates this output from
     * the stack trace that callers print right after.
     */
    public static void printExceptionError(final Throwable cause, final String message, boolean addBuffer) {
        System.err.println("CAUSE: " + cause);
        System.err.println("MESSAGE:" + message);
        if (addBuffer) {
            System.err.println("\n---------- STACK TRACE OUTPUT ----------\n");
        }
    }

    /**
     * Sets the Look and Feel for the program to be the native Look and Feel
     * used by the System.
     */
    public static void setNativeLookAndFeel() {
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        }
        catch (Exception e) {
            System.err.println("Error setting native LAF: " + e);
        }
    }

    /**
     * Sets the Look and Feel for the program to be the Windows Classic Look and
     * Feel if possible.
     */
    public static void setClassicLookAndFeel() {
        try {
            WindowUtil.setLookAndFeelByClassName("com.sun.java.swing.plaf.windows.WindowsClassicLookAndFeel");
        }
        catch (Exception e) {
            System.err.println("Error setting Windows Classic LAF: " + e);
        }
    }

    /**
     * Sets the Look and Feel for the program to be the Java Look and Feel.
     */
    public static void setJavaLookAndFeel() {
        try {
            UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
        }
        catch (Exception e) {
            System.err.println("Error setting Java(Metal) LAF: " + e);
        }
    }

    /**
     * Sets the Look and Feel for the program to be Motif Look and Feel
     */
    public static void setMotifLookAndFeel() {
        try {
            WindowUtil.setLookAndFeelByClassName("com.sun.java.swing.plaf.motif.MotifLookAndFeel");

        }
        catch (Exception e) {
            System.err.println("Error setting CDE/Motif LAF: " + e);
        }
    }
}
