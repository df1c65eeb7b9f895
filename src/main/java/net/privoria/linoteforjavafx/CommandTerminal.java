/*
 * Adapts the Terminal base class to run with no visible interface. It supplies concrete number,
 * string, date, id, folder, print and setting services, while every display overload and the exit
 * box do nothing. The constructor registers the settings of the number and folder managers with
 * the base terminal, and also the ForAES settings when an instance exists. The folder manager gets
 * this terminal and reads its settingManager, so both use one settings store. enqueue calls
 * enqueueInternal directly.
 */
package net.privoria.linoteforjavafx;

import java.util.Locale;

import net.privoria.forfile.JavaUtilDateManager;
import net.privoria.forfile.JavaUtilNumberManager;
import net.privoria.forfile.JavaUtilStringManager;
import net.privoria.forfile.JavaUtilUniversalIdManager;
import net.privoria.forfile.TextPrintManager;
import net.privoria.forjavafx.ui.JavaFXFileFolderManager;
import net.privoria.forjavafx.ui.JavaFXSettingManager;
import net.privoria.forjavafx.ui.JavaFXStringManager;
import net.privoria.genuine.IPrinterManager;
import net.privoria.genuine.blocksystem.ForAES;
import net.privoria.genuine.calendar.INotificationManager;
import net.privoria.genuine.date.DateManager;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.number.INumberManager;
import net.privoria.genuine.print.IHTMLManager;
import net.privoria.genuine.setting.SettingManager;
import net.privoria.genuine.string.IStringManager;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.Terminal;
import net.privoria.genuine.ui.block.ActionBlock;
import net.privoria.genuine.ui.block.DrawAction;
import net.privoria.genuine.ui.block.ImageBlock;
import net.privoria.genuine.ui.block.NumberFieldBlock;
import net.privoria.genuine.ui.block.PictureBlock;
import net.privoria.genuine.ui.block.PictureFieldBlock;
import net.privoria.genuine.ui.block.SeparatorBlock;
import net.privoria.genuine.ui.block.SliderBlock;
import net.privoria.genuine.ui.block.StringFieldBlock;
import net.privoria.genuine.ui.block.TextBlock;
import net.privoria.genuine.ui.block.WebImageBlock;
import net.privoria.genuine.ui.draw.ArcDraw;
import net.privoria.genuine.ui.draw.FilledRectangleDraw;
import net.privoria.genuine.ui.draw.LineDraw;
import net.privoria.genuine.ui.draw.TextDraw;
import net.privoria.genuine.ui.draw.TriangleDraw;
import net.privoria.genuine.ui.paragraph.GaugeParagraph;
import net.privoria.genuine.ui.paragraph.PictureParagraph;
import net.privoria.genuine.ui.paragraph.StringParagraph;
import net.privoria.genuine.universalid.IUniversalIdManager;
import net.privoria.help.TerminalServicesRequirements;

public class CommandTerminal extends Terminal
{

	/**
	 * Package-private so TerminalFileFolderManager can return this same instance. It is declared
	 * before folderManager, so it is set before that manager is built.
	 */
	final JavaFXSettingManager settingManager = new JavaFXSettingManager();

	public CommandTerminal()
	{
		// Passes the JVM default locale in string form, such as en_US. Java runs field
		// initializers only after this call returns, so the managers below are still unset during
		// it.
		super(new TerminalServicesRequirements(), Locale.getDefault().toString());

		// By this point every field initializer has run, so numberManager and folderManager are
		// non-null even though they are declared below the constructor.
		addSettings(this.numberManager);
		addSettings(this.folderManager);
		// The ForAES settings are added only when a shared instance exists. With none, the
		// terminal starts without them.
		if(ForAES.getInstance() != null)
		{
			addSettings(ForAES.getInstance().settings);
		}
	}

	private final JavaUtilNumberManager numberManager = new JavaUtilNumberManager();
	/**
	 * Declared as JavaUtilStringManager but built as the JavaFX subclass, so callers get the
	 * JavaFX string behaviour through the general type.
	 */
	private final JavaUtilStringManager stringManager = new JavaFXStringManager();
	private final JavaUtilDateManager dateManager = new JavaUtilDateManager();
	private final JavaUtilUniversalIdManager universalIdManager = new JavaUtilUniversalIdManager();
	private final TextPrintManager textPrinterManager  = new TextPrintManager();
	/**
	 * Receives this terminal while it is still being built, and uses it only inside
	 * getSettingManager.
	 */
	private final JavaFXFileFolderManager folderManager = new TerminalFileFolderManager(this);

	@Override
	public INumberManager getNumberManager()
	{
		return this.numberManager;
	}

	@Override
	public IStringManager getStringManager()
	{
		return this.stringManager;
	}

	@Override
	public DateManager getDateManager()
	{
		return this.dateManager;
	}

	@Override
	public IUniversalIdManager getUniversalIdManager()
	{
		return this.universalIdManager;
	}

	@Override
	public IHTMLManager getHTMLManager()
	{
		// Returns null because this terminal has no HTML manager, so callers must check before
		// use.
		return null;
	}

	@Override
	public INotificationManager getNotificationManager()
	{
		// Returns null because there is no notification manager here either.
		return null;
	}

	@Override
	public IFolderManager getFolderManager()
	{
		return this.folderManager;
	}

	@Override
	public SettingManager getSettingManager()
	{
		return this.settingManager;
	}

	@Override
	public IPrinterManager getPrinterManager()
	{
		return this.textPrinterManager;
	}

	/**
	 * Every display overload from here down has an empty body, so paragraphs, blocks, draws and
	 * draw actions sent to this terminal are dropped without output.
	 */
	@Override
	public void display(StringParagraph paragraph)
	{
	}

	@Override
	public void display(GaugeParagraph paragraph)
	{
	}

	@Override
	public void display(PictureParagraph paragraph)
	{
	}

	@Override
	public void display(TextBlock block)
	{
	}

	@Override
	public void display(ImageBlock block)
	{
	}

	@Override
	public void display(WebImageBlock block)
	{
	}

	@Override
	public void display(PictureBlock block)
	{
	}

	@Override
	public void display(SeparatorBlock block)
	{
	}

	@Override
	public void display(NumberFieldBlock block)
	{
	}

	@Override
	public void display(StringFieldBlock block)
	{
	}

	@Override
	public void display(PictureFieldBlock block)
	{
	}

	@Override
	public void display(ActionBlock block)
	{
	}

	@Override
	public void display(SliderBlock block)
	{
	}

	@Override
	public void display(TextDraw draw)
	{
	}

	@Override
	public void display(LineDraw draw)
	{
	}

	@Override
	public void display(FilledRectangleDraw draw)
	{
	}

	@Override
	public void display(TriangleDraw draw)
	{
	}

	@Override
	public void display(ArcDraw draw)
	{
	}

	@Override
	public void display(DrawAction action)
	{
	}

	@Override
	protected void enqueue()
	{
		// Runs enqueueInternal at once on the calling thread, with nothing deferred.
		this.enqueueInternal();
	}

	/**
	 * Empty body, so a request for the exit box does nothing here.
	 */
	@Override
	public void doExitBox(ITranslation translation)
	{
	}

}
