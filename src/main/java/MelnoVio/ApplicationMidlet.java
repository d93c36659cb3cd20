package MelnoVio;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: starts on the splash, then shows the main menu, the question list and the SMS enter
 * page. The main menu and the question list are each built once.
 */
public class ApplicationMidlet extends MIDlet implements CommandListener {

	private Display display;
	private MenuCanvas menuCanvas;
	private TutorialCanvas tutorialCanvas;

	Command sendCommand = new Command("Send", Command.OK, 1);
	private Command backCommand = new Command("Back", Command.BACK, 1);
	private TextField numberField;
	private String smsMessage;

	protected void startApp() {
		if (display == null) {
			display = Display.getDisplay(this);
			display.setCurrent(new LoadingCanvas(this, true));
		}
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}

	public void showMainMenu() {
		if (menuCanvas == null) {
			menuCanvas = new MenuCanvas(this);
		}
		display.setCurrent(menuCanvas);
	}

	public void showTutorialCanvas() {
		if (tutorialCanvas == null) {
			tutorialCanvas = new TutorialCanvas(this);
		}
		tutorialCanvas.currentScreen = tutorialCanvas.listScreen;
		display.setCurrent(tutorialCanvas);
	}

	public void exitMIDlet() {
		destroyApp(true);
		notifyDestroyed();
	}

	/**
	 * SMS enter page: a phone number to fill in and the message to send.
	 */
	public void callSmsEnterPage(String message) {
		smsMessage = message;
		numberField = new TextField("Phone number", "", 20, TextField.PHONENUMBER);
		Form form = new Form("Share by SMS");
		form.append(numberField);
		form.append(new StringItem("Message", message));
		form.addCommand(sendCommand);
		form.addCommand(backCommand);
		form.setCommandListener(this);
		display.setCurrent(form);
	}

	/**
	 * Send hands the message to the phone's messaging; both commands return to the detail page.
	 */
	public void commandAction(Command c, Displayable d) {
		if (c == sendCommand) {
			try {
				platformRequest("sms:" + numberField.getString() + "?body=" + smsMessage);
			} catch (ConnectionNotFoundException e) {
				System.out.println("" + e);
			}
		}
		display.setCurrent(tutorialCanvas);
	}
}
