/*
 * Drives the real Controller and its windows on the event thread, one test per job. start builds a
 * fresh frame and controller, and stop disposes every window afterwards. Helpers find components
 * by type in tree order, by localized label or by menu position. Events are sent either by
 * dispatching them or by calling listeners directly. For modal dialogs, the opening action is
 * posted with invokeLater, and the test thread polls for the dialog by title before acting on it.
 */
package com.bravitec.colorsafe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FocusTraversalPolicy;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRootPane;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * One test for each job of the program (Cancel and Quit end the JVM and have none), driving the
 * real classes as App.main joins them, on the event thread.
 */
public class JobsTest {

	/**
	 * Labels are compared against these bundles rather than literals, so the checks follow the
	 * resource files.
	 */
	static final ResourceBundle EN = ResourceBundle.getBundle("resources.strings_en");
	static final ResourceBundle DE = ResourceBundle.getBundle("resources.strings_de");

	JFrame frame;
	Controller controller;

	@Before
	public void start() throws Exception {
		// The static locale and background are set before the Controller is built, with App's
		// constants, in the same order App.main uses.
		edt(() -> {
			Controller.setLocale(App.LOCALE);
			Controller.setBgColor(App.BG_COLOR);
			frame = new JFrame(App.TITLE_APP + " - " + App.TITLE_URL);
			controller = new Controller(frame);
			frame.setVisible(true);
		});
		// Focus-dependent tests start only once the red field really holds the focus.
		waitFocus(field(0));
	}

	@After
	public void stop() throws Exception {
		edt(() -> {
			// Also closes dialogs and palette views that a failed test left open, so the next test
			// finds only its own windows.
			for (Window w : Window.getWindows())
				w.dispose();
		});
	}

	static void edt(Runnable r) throws Exception {
		// Blocks until r has run; any Throwable from r, including a failed assertion, comes back
		// wrapped in InvocationTargetException and fails the test.
		SwingUtilities.invokeAndWait(r);
	}

	/**
	 * Depth-first, pre-order search: a match is listed before its children, so indexes follow the
	 * layout order of the tree.
	 */
	static <T extends Component> List<T> all(Container root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component c : root.getComponents()) {
			if (type.isInstance(c))
				found.add(type.cast(c));
			if (c instanceof Container)
				found.addAll(all((Container) c, type));
		}
		return found;
	}

	/** R, G, B and Hex, in the window's order. */
	JTextField field(int i) {
		return all(frame.getContentPane(), JTextField.class).get(i);
	}

	JSlider slider(int i) {
		return all(frame.getContentPane(), JSlider.class).get(i);
	}

	JButton button(String key) {
		// Matches the label in the current resource bundle, so the same key still finds the button
		// after a language switch; if no button matches, it throws.
		for (JButton b : all(frame.getContentPane(), JButton.class))
			if (b.getText().equals(Controller.getResources().getString(key)))
				return b;
		throw new AssertionError("no button " + key);
	}

	JCheckBox box() {
		return all(frame.getContentPane(), JCheckBox.class).get(0);
	}

	/** Item j of menu i of the main window. */
	JMenuItem item(int i, int j) {
		// Menus are 0 File, 1 Edit, 2 Palette and 3 Help, as startShowsTheMainWindow checks.
		return frame.getJMenuBar().getMenu(i).getItem(j);
	}

	static void press(Component c, int key) {
		c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, key,
				KeyEvent.CHAR_UNDEFINED));
	}

	static void type(Component c, char ch) {
		// A KEY_TYPED event must carry VK_UNDEFINED and a real character, or the KeyEvent
		// constructor throws.
		c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0,
				KeyEvent.VK_UNDEFINED, ch));
	}

	static void focus(Component c, boolean gained) {
		FocusEvent fe = new FocusEvent(c, gained ? FocusEvent.FOCUS_GAINED : FocusEvent.FOCUS_LOST);
		// Calls the listeners directly, so the handlers run while the real focus owner stays
		// unchanged.
		for (FocusListener l : c.getFocusListeners()) {
			if (gained)
				l.focusGained(fe);
			else
				l.focusLost(fe);
		}
	}

	/** Waits until c holds the keyboard focus, as after the user's click on it. */
	static void waitFocus(Component c) throws Exception {
		edt(() -> c.requestFocusInWindow());
		// Polls up to 100 times at 50 ms, about five seconds, before the assertion.
		for (int i = 0; i < 100 && !c.isFocusOwner(); i++)
			Thread.sleep(50);
		assertTrue(c.isFocusOwner());
	}

	static void mouse(Component c, int id) {
		// One click at (1, 1), with no modifiers and no popup trigger.
		c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), 0, 1, 1, 1, false));
	}

	/** Paints the window, which fills the info panels' labels. */
	static void paint(Window w) throws Exception {
		edt(() -> {
			JRootPane rp = SwingUtilities.getRootPane(w);
			// The window is showing, so the root pane has a non-zero size for the off-screen
			// image.
			rp.paint(new BufferedImage(rp.getWidth(), rp.getHeight(), BufferedImage.TYPE_INT_RGB)
					.getGraphics());
		});
	}

	static String texts(Container c) {
		StringBuilder sb = new StringBuilder();
		// Each label's text is followed by '|', so "|x|" matches a whole label text, except for
		// the first label, which has no leading bar.
		for (JLabel l : all(c, JLabel.class))
			sb.append(l.getText()).append('|');
		return sb.toString();
	}

	String info() throws Exception {
		paint(frame);
		return texts(all(frame.getContentPane(), ColorInfoPanel.class).get(0));
	}

	static Window waitFor(String title) throws Exception {
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows()) {
				// Only dialogs and frames have titles; any other window gets null and never
				// matches. A disposed window fails isShowing.
				String t = w instanceof Dialog ? ((Dialog) w).getTitle()
						: w instanceof Frame ? ((Frame) w).getTitle() : null;
				if (w.isShowing() && title.equals(t))
					return w;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no window " + title);
	}

	/** Opens a colour chooser with the item, checks its start colour, and picks the given one. */
	Color choose(JMenuItem item, String title, Color pick) throws Exception {
		// invokeLater rather than edt: the chooser is modal, so the click would not return until
		// the dialog closed, and this thread must still find and press OK.
		SwingUtilities.invokeLater(() -> item.doClick());
		Window dialog = waitFor(title);
		// A one-element array, because the lambda can capture only effectively final locals.
		Color[] start = new Color[1];
		edt(() -> {
			JColorChooser chooser = all(dialog, JColorChooser.class).get(0);
			start[0] = chooser.getColor();
			chooser.setColor(pick);
			// The OK button is found by the look and feel's own text; clicking it closes the modal
			// dialog and lets the item's action go on.
			for (JButton b : all(dialog, JButton.class))
				if (UIManager.getString("ColorChooser.okText").equals(b.getText()))
					b.doClick();
		});
		// An empty round trip lets events queued by the OK click run before the caller checks the
		// result.
		edt(() -> { });
		return start[0];
	}

	void enterRGB(String r, String g, String b) throws Exception {
		edt(() -> {
			field(0).setText(r);
			field(1).setText(g);
			field(2).setText(b);
			// Enter in the blue field applies all three fields at once.
			press(field(2), KeyEvent.VK_ENTER);
		});
	}

	@Test
	public void startShowsTheMainWindow() throws Exception {
		edt(() -> {
			assertEquals("ColorSafe 1.0 Beta - pixelworks.example", frame.getTitle());
			assertNotNull(frame.getIconImage());
			JMenuBar bar = frame.getJMenuBar();
			String[] menus = { "menu.file", "menu.edit", "menu.palette", "menu.help" };
			assertEquals(4, bar.getMenuCount());
			for (int i = 0; i < 4; i++)
				assertEquals(EN.getString(menus[i]), bar.getMenu(i).getText());
			assertEquals(Color.BLACK, controller.getCurrentSelectedColor());
			assertEquals(Color.BLACK, controller.getCurrentSafeColor());
			assertEquals(4, all(frame.getContentPane(), JTextField.class).size());
			assertEquals("000000", field(3).getText());
			assertEquals(3, all(frame.getContentPane(), JSlider.class).size());
			assertEquals("Arithmetic", box().getText());
			assertEquals(1, all(frame.getContentPane(), ColorInfoPanel.class).size());
			button("applyBtn");
			button("cancelBtn");
			button("resetBtn");
		});
	}

	@Test
	public void decimalEntrySetsEveryView() throws Exception {
		// 200, 100, 0 is hex C86400; the safe colour snaps it to 204, 102, 0, which is CC6600.
		enterRGB("200", "100", "0");
		edt(() -> {
			assertEquals(new Color(200, 100, 0), controller.getCurrentSelectedColor());
			assertEquals(new Color(0xCC6600), controller.getCurrentSafeColor());
			assertEquals("C86400", field(3).getText());
			assertEquals(200, slider(0).getValue());
			assertEquals(100, slider(1).getValue());
		});
		String info = info();
		// 0.784 is 200/255 and 0.392 is 100/255. The CMYK labels show magenta 39% before yellow
		// 78%, then black 22%; hue is 30 and saturation 100.
		for (String s : new String[] { "#C86400", "0.784", "0.392", "0%|39%|78%|22%", "30",
				"100" })
			assertTrue(info, info.contains("|" + s + "|"));
		// Leaving a field that is not a number counts it as 0.
		edt(() -> {
			field(1).setText("x");
			focus(field(1), false);
			assertEquals("0", field(1).getText());
			assertEquals(new Color(200, 0, 0), controller.getCurrentSelectedColor());
		});
	}

	@Test
	public void sliderSetsFieldAndSwatches() throws Exception {
		edt(() -> {
			// The slider alone updates the field, colour and hex: 130 is 0x82, and it snaps to 153
			// because it lies past 127.
			slider(1).setValue(130);
			assertEquals("130", field(1).getText());
			assertEquals(new Color(0, 130, 0), controller.getCurrentSelectedColor());
			assertEquals("008200", field(3).getText());
			assertEquals(new Color(0, 153, 0), controller.getCurrentSafeColor());
		});
		assertTrue(info().contains("|#008200|"));
	}

	@Test
	public void hexEntrySetsFieldsAndAnErrorShowsTheDialog() throws Exception {
		// The hex field gets the focus first, and with that Apply takes the hex entry.
		waitFocus(field(3));
		edt(() -> {
			field(3).setText("F0A");
			button("applyBtn").doClick();
			assertEquals("255", field(0).getText());
			assertEquals("0", field(1).getText());
			assertEquals("170", field(2).getText());
			assertEquals(170, slider(2).getValue());
			assertEquals("FF00AA", field(3).getText());
			assertEquals(new Color(255, 0, 170), controller.getCurrentSelectedColor());
			// Blue 170 is at most 178, so it snaps to 153 (0x99).
			assertEquals(new Color(0xFF0099), controller.getCurrentSafeColor());
		});
		// GG0 has non-hex digits; F0A0 has four digits, neither three nor six.
		for (String bad : new String[] { "GG0", "F0A0" }) {
			edt(() -> field(3).setText(bad));
			// Posted later because the error dialog is modal and would block the event thread.
			SwingUtilities.invokeLater(() -> press(field(3), KeyEvent.VK_ENTER));
			Window dialog = waitFor(EN.getString("error.title"));
			edt(() -> {
				JOptionPane pane = all(dialog, JOptionPane.class).get(0);
				assertEquals(EN.getString("error.badhex"), pane.getMessage());
				dialog.dispose();
			});
		}
		// Neither rejected entry changed the colour.
		edt(() -> assertEquals(new Color(255, 0, 170), controller.getCurrentSelectedColor()));
	}

	@Test
	public void arithmeticModeTakesFractions() throws Exception {
		edt(() -> {
			// Arithmetic mode shows each channel as a fraction of 255, so black reads "0.0".
			box().doClick();
			assertEquals("0.0", field(0).getText());
			focus(field(1), true);
		});
		enterRGB("1.2", "0.5", "1");
		edt(() -> {
			// Red 1.2 is above 1 and becomes 0; green 0.5 × 255 = 127.5 becomes 128; blue 1
			// becomes 255.
			assertEquals(new Color(0, 128, 255), controller.getCurrentSelectedColor());
			assertEquals(128, slider(1).getValue());
			assertEquals("0.0", field(0).getText());
			// The field is rewritten as 128/255 to three places, 0.502.
			assertEquals("0.502", field(1).getText());
			assertEquals("0080FF", field(3).getText());
		});
		assertTrue(info().contains("|128|"));
	}

	@Test
	public void resetGoesBackToBlackAndTheDefaultBackground() throws Exception {
		enterRGB("10", "20", "30");
		edt(() -> {
			// The background is changed both in the Controller's static and on the pane, so the
			// reset has to restore both.
			Controller.setBgColor(Color.YELLOW);
			frame.getContentPane().setBackground(Color.YELLOW);
			button("resetBtn").doClick();
			assertEquals(Color.BLACK, controller.getCurrentSelectedColor());
			assertEquals("000000", field(3).getText());
			assertEquals(App.BG_COLOR, frame.getContentPane().getBackground());
			assertEquals(App.BG_COLOR, Controller.getBgColor());
		});
	}

	@Test
	public void popupCutsCopiesAndPastes() throws Exception {
		edt(() -> {
			JTextField red = field(0);
			// Items are at indexes 0 Cut, 1 Copy and 2 Paste. The test uses the real system
			// clipboard and overwrites its contents.
			JPopupMenu popup = red.getComponentPopupMenu();
			assertTrue(popup instanceof CutNPastePopup);
			red.setText("123");
			red.selectAll();
			((JMenuItem) popup.getComponent(1)).doClick();
			assertEquals("123", clipboard());
			assertEquals("123", red.getText());
			red.setText("45");
			red.selectAll();
			((JMenuItem) popup.getComponent(0)).doClick();
			assertEquals("45", clipboard());
			assertEquals("", red.getText());
			((JMenuItem) popup.getComponent(2)).doClick();
			assertEquals("45", red.getText());
		});
	}

	static String clipboard() {
		try {
			// Any failure, such as a busy clipboard or non-text contents, becomes an assertion
			// failure.
			return (String) Toolkit.getDefaultToolkit().getSystemClipboard()
					.getData(DataFlavor.stringFlavor);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void languageRebuildsTheWindowAndKeepsTheColour() throws Exception {
		enterRGB("200", "100", "0");
		// Item 2 of File is the language submenu: item 1 is German and item 0 is English.
		edt(() -> ((JMenu) item(0, 2)).getItem(1).doClick());
		edt(() -> {
			assertEquals(DE.getString("menu.file"), frame.getJMenuBar().getMenu(0).getText());
			assertEquals(DE.getString("help.about") + "...", item(3, 0).getText());
			assertEquals(DE.getString("resetBtn"), button("resetBtn").getText());
			assertEquals(new Color(200, 100, 0), controller.getCurrentSelectedColor());
			assertEquals("C86400", field(3).getText());
			// A rebuild that added a second set of controls instead of replacing the first would
			// change this count.
			assertEquals(4, frame.getContentPane().getComponentCount());
			((JMenu) item(0, 2)).getItem(0).doClick();
		});
		edt(() -> {
			assertEquals(EN.getString("menu.file"), frame.getJMenuBar().getMenu(0).getText());
			assertEquals(new Color(200, 100, 0), controller.getCurrentSelectedColor());
		});
	}

	@Test
	public void currentColourChooserStartsAtTheCurrentColour() throws Exception {
		enterRGB("200", "100", "0");
		// Picking 10, 20, 30 gives hex 0A141E.
		Color start = choose(item(1, 0), EN.getString("picker.current"), new Color(10, 20, 30));
		assertEquals(new Color(200, 100, 0), start);
		edt(() -> {
			assertEquals(new Color(10, 20, 30), controller.getCurrentSelectedColor());
			assertEquals("0A141E", field(3).getText());
		});
	}

	@Test
	public void nearestSafeChooserStartsAtTheSafeColourAndIsOffOnASafeOne() throws Exception {
		enterRGB("200", "100", "0");
		JMenu edit = frame.getJMenuBar().getMenu(1);
		// Selecting the Edit menu runs the code that sets its items' enabled states; C86400 is not
		// safe, so the nearest-safe item is on.
		edt(() -> edit.setSelected(true));
		assertTrue(item(1, 1).isEnabled());
		edt(() -> edit.setSelected(false));
		Color start = choose(item(1, 1), EN.getString("picker.nearest"), new Color(0x336699));
		assertEquals(new Color(0xCC6600), start);
		edt(() -> {
			assertEquals(new Color(0x336699), controller.getCurrentSelectedColor());
			edit.setSelected(true);
			// 336699 is 51, 102 and 153, all multiples of 51, so the colour is safe and the item
			// turns off.
			assertFalse(item(1, 1).isEnabled());
		});
	}

	@Test
	public void backgroundChooserSetsTheBackgroundAndKeepsTheColour() throws Exception {
		enterRGB("200", "100", "0");
		// This title is a literal because the dialog does not take it from the bundle.
		choose(item(1, 3), "Change background color", new Color(0, 204, 255));
		edt(() -> {
			assertEquals(new Color(0, 204, 255), frame.getContentPane().getBackground());
			assertEquals(new Color(200, 100, 0), controller.getCurrentSelectedColor());
			// The first JPanel takes the new background along with the content pane.
			assertEquals(new Color(0, 204, 255), all(frame.getContentPane(), JPanel.class).get(0)
					.getBackground());
		});
	}

	static List<JPanel> swatches(Window view) {
		List<JPanel> found = new ArrayList<JPanel>();
		for (JPanel p : all((Container) view, JPanel.class))
			if (p.getClientProperty("RGBColor") != null)
				found.add(p);
		return found;
	}

	@Test
	public void namedPaletteShowsTheHoveredSwatchAndPicksTheReleasedOne() throws Exception {
		// Palette submenu items 0 to 4 follow the keys listed in the next test.
		JMenu palettes = (JMenu) item(2, 0);
		edt(() -> palettes.getItem(2).doClick());
		Window view = waitFor(EN.getString("palette.named"));
		List<JPanel> swatches = swatches(view);
		assertEquals(140, swatches.size());
		JPanel alice = swatches.get(0);
		// Hovering shows the swatch's RGB, hex and name; releasing over it picks that colour and
		// disposes the view.
		edt(() -> mouse(alice, MouseEvent.MOUSE_ENTERED));
		paint(view);
		String shown = texts((Container) view);
		assertTrue(shown, shown.contains("|240,248,255|") && shown.contains("|#F0F8FF|")
				&& shown.contains("|aliceblue|"));
		edt(() -> {
			mouse(alice, MouseEvent.MOUSE_RELEASED);
			assertFalse(view.isDisplayable());
			assertEquals(new Color(0xF0F8FF), controller.getCurrentSelectedColor());
			assertEquals("F0F8FF", field(3).getText());
		});
	}

	@Test
	public void everyPaletteHasItsCountAndHexMatchingItsSwatches() throws Exception {
		JMenu palettes = (JMenu) item(2, 0);
		String[] keys = { "palette.netscape", "palette.grays", "palette.named", "palette.windows",
				"palette.x11" };
		int[] counts = { 216, 256, 140, 216, 140 };
		for (int i = 0; i < keys.length; i++) {
			int n = i;
			edt(() -> palettes.getItem(n).doClick());
			Window view = waitFor(EN.getString(keys[i]));
			List<JPanel> swatches = swatches(view);
			assertEquals(keys[i], counts[i], swatches.size());
			for (JPanel p : swatches) {
				Color c = (Color) p.getClientProperty("RGBColor");
				// The stored hex string may be lower case, so it is upper-cased before being
				// compared with the colour's own hex.
				assertEquals(keys[i], ColorUtil.RGBtoHEX(c.getRed(), c.getGreen(), c.getBlue()),
						((String) p.getClientProperty("HexString")).toUpperCase());
			}
			edt(() -> view.dispose());
		}
	}

	@Test
	public void skinsSwitchTheLookAndDisableTheActiveOne() throws Exception {
		// Skin items are 0 Motif, 1 Metal and 3 Windows Classic.
		JMenu skins = (JMenu) item(2, 2);
		String metal = "javax.swing.plaf.metal.MetalLookAndFeel";
		String motif = "com.sun.java.swing.plaf.motif.MotifLookAndFeel";
		try {
			edt(() -> {
				// The test starts from Metal, so item 1 is the disabled one.
				WindowUtil.setJavaLookAndFeel();
				skins.setSelected(true);
				assertFalse(skins.getItem(1).isEnabled());
				assertTrue(skins.getItem(0).isEnabled());
				skins.setSelected(false);
				skins.getItem(0).doClick();
				assertEquals(motif, UIManager.getLookAndFeel().getClass().getName());
				// Mapping the menu bar's UI class name to the look-and-feel name checks that the
				// open window was updated, not only UIManager.
				assertEquals(motif, frame.getJMenuBar().getUI().getClass().getName()
						.replace("MenuBarUI", "LookAndFeel"));
				skins.setSelected(true);
				assertFalse(skins.getItem(0).isEnabled());
				assertTrue(skins.getItem(1).isEnabled());
				skins.setSelected(false);
				// Windows Classic exists only on Windows: elsewhere the look stays.
				if (!System.getProperty("os.name").startsWith("Windows")) {
					skins.getItem(3).doClick();
					assertEquals(motif, UIManager.getLookAndFeel().getClass().getName());
				}
			});
		} finally {
			// Restores Metal even when an assertion failed, so later tests keep the default look.
			edt(() -> skins.getItem(1).doClick());
		}
		assertEquals(metal, UIManager.getLookAndFeel().getClass().getName());
	}

	About openAbout() throws Exception {
		edt(() -> item(3, 0).doClick());
		// An empty round trip lets the about box finish showing before the poll.
		edt(() -> { });
		JFrame box = (JFrame) waitFor(App.TITLE_APP);
		assertTrue(box.isUndecorated());
		// The undecorated frame's content pane is the About component itself.
		return (About) box.getContentPane();
	}

	@Test
	public void aboutBoxShowsItsPictureAndCloses() throws Exception {
		About about = openAbout();
		edt(() -> {
			assertEquals(298, about.bimg.getWidth());
			assertEquals(203, about.bimg.getHeight());
			JButton close = all(about, JButton.class).get(0);
			assertEquals("Close", close.getText());
			close.doClick();
			assertFalse(about.isShowing());
		});
		About again = openAbout();
		edt(() -> {
			Window w = SwingUtilities.getWindowAncestor(again);
			for (WindowListener l : w.getWindowListeners())
				l.windowDeactivated(new WindowEvent(w, WindowEvent.WINDOW_DEACTIVATED));
			assertFalse(w.isDisplayable());
		});
	}

	@Test
	public void keyboardEnterWorksOnTheBoxAndTheButtons() throws Exception {
		enterRGB("10", "20", "30");
		edt(() -> {
			// Tabbing from the fields to the box passes the hex field.
			focus(field(3), true);
			press(box(), KeyEvent.VK_ENTER);
			// Enter on the focused box toggles it; red 10 then reads 10/255 = 0.039.
			assertTrue(box().isSelected());
			assertEquals("0.039", field(0).getText());
			// Enter acts as a click on the button.
			press(button("resetBtn"), KeyEvent.VK_ENTER);
			assertEquals(Color.BLACK, controller.getCurrentSelectedColor());
		});
	}

	@Test
	public void fieldsTakeAtMostSixCharacters() throws Exception {
		edt(() -> {
			JTextField hex = field(3);
			hex.setText("00000");
			hex.setCaretPosition(5);
			// Five characters plus A makes six; B is then refused.
			type(hex, 'A');
			assertEquals("00000A", hex.getText());
			type(hex, 'B');
			assertEquals("00000A", hex.getText());
		});
	}

	@Test
	public void tabOrderFollowsTheControls() throws Exception {
		edt(() -> {
			FocusTraversalPolicy policy = frame.getFocusTraversalPolicy();
			assertTrue(policy instanceof NewFocusTraversalPolicy);
			List<JComponent> order = new ArrayList<JComponent>();
			for (int i = 0; i < 4; i++)
				order.add(field(i));
			for (int i = 0; i < 3; i++)
				order.add(slider(i));
			order.add(box());
			order.add(button("applyBtn"));
			order.add(button("cancelBtn"));
			order.add(button("resetBtn"));
			assertEquals(order.get(0), policy.getFirstComponent(frame));
			assertEquals(order.get(10), policy.getLastComponent(frame));
			for (int i = 0; i < order.size(); i++) {
				// There are 11 controls in order: four fields, three sliders, the box and three
				// buttons. The order wraps, and (i + 10) % 11 is the one before i.
				assertEquals(order.get((i + 1) % 11), policy.getComponentAfter(frame, order.get(i)));
				assertEquals(order.get((i + 10) % 11), policy.getComponentBefore(frame, order.get(i)));
			}
		});
	}

	@Test
	public void decimalFieldsParseAsTheControllerDocuments() throws Exception {
		edt(() -> {
			field(0).setText("12");
			field(1).setText("x");
			field(2).setText("40");
			// One non-number zeroes all three channels, while below, an out-of-range 300 or an
			// empty field gives 0 for that field alone.
			assertArrayEquals(new int[] { 0, 0, 0 }, controller.parseRGBfields());
			field(0).setText("300");
			field(1).setText("5");
			field(2).setText("");
			assertArrayEquals(new int[] { 0, 5, 0 }, controller.parseRGBfields());
		});
	}
}
