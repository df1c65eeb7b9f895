/*
 * Renders the platform-neutral forms of the Terminal model as JavaFX nodes, and holds the number,
 * date, file, picture, setting and other managers that the terminal hands out. display(Form)
 * builds the window once, gives every pooled node back to its pool and resets field and navigation
 * state. It then lets the superclass walk the form, which calls the display overloads for each
 * chapter, block, paragraph and drawing. Each chapter becomes a column with action bars and a
 * scroll pane whose VBox receives blocks through addToPage; paragraphs go into the TextFlow that
 * process has made current, and drawings go onto the canvas that display(DrawBlock) created last.
 * Scale and text zoom size fonts, paddings and widths through adaptScale and computeZoom, and
 * computeScheme rebuilds colours and shared backgrounds when the tint or the UI changes.
 * processDisplay starts the JavaFX application on first use and hands each display to the FX
 * thread.
 */
package net.privoria.forjavafx.ui;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javafx.animation.PauseTransition;
import javafx.application.Application;
import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.Event;
import javafx.event.EventHandler;
import javafx.event.EventTarget;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.geometry.Side;
import javafx.scene.Cursor;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.canvas.Canvas;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.PasswordField;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Skin;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.control.TextInputControl;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.image.WritableImage;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Background;
import javafx.scene.layout.BackgroundFill;
import javafx.scene.layout.BackgroundImage;
import javafx.scene.layout.BackgroundPosition;
import javafx.scene.layout.BackgroundRepeat;
import javafx.scene.layout.BackgroundSize;
import javafx.scene.layout.Border;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.BorderStroke;
import javafx.scene.layout.BorderStrokeStyle;
import javafx.scene.layout.BorderWidths;
import javafx.scene.layout.CornerRadii;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.Region;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.shape.ArcType;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Font;
import javafx.scene.text.FontPosture;
import javafx.scene.text.Text;
import javafx.scene.text.TextAlignment;
import javafx.scene.text.TextFlow;
import javafx.stage.Stage;
import javafx.util.Duration;

import net.privoria.forfile.JavaUtilDateManager;
import net.privoria.forfile.JavaUtilNumberManager;
import net.privoria.forfile.JavaUtilStringManager;
import net.privoria.forfile.JavaUtilUniversalIdManager;
import net.privoria.forfile.TextPrintManager;
import net.privoria.forhtml.ForHTML;
import net.privoria.forjava.ForSet;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ForFont;
import net.privoria.genuine.IPrinterManager;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ISettings;
import net.privoria.genuine.Pool;
import net.privoria.genuine.SQLDatabase;
import net.privoria.genuine.blocksystem.ForAES;
import net.privoria.genuine.calendar.INotificationManager;
import net.privoria.genuine.ui.field.StringField;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.print.IHTMLManager;
import net.privoria.genuine.print.ImageSize;
import net.privoria.genuine.setting.BooleanSetting;
import net.privoria.genuine.setting.FloatSetting;
import net.privoria.genuine.setting.IntegerSetting;
import net.privoria.genuine.setting.SettingManager;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.ActionType;
import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.Chapter;
import net.privoria.genuine.ui.Console;
import net.privoria.genuine.ui.ConstantMargins;
import net.privoria.genuine.ui.Decoration;
import net.privoria.genuine.ui.Form;
import net.privoria.genuine.ui.IMargins;
import net.privoria.genuine.ui.ITerminalServicesRequirements;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.Paragraph;
import net.privoria.genuine.ui.Section;
import net.privoria.genuine.ui.ShapeStyle;
import net.privoria.genuine.ui.Terminal;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;
import net.privoria.genuine.ui.TextStyle;
import net.privoria.genuine.ui.Tint;
import net.privoria.genuine.ui.Zoom;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.automated.IAutomatedTerminal;
import net.privoria.genuine.ui.block.ActionBlock;
import net.privoria.genuine.ui.block.ContainerBlock;
import net.privoria.genuine.ui.block.DrawAction;
import net.privoria.genuine.ui.block.DrawBlock;
import net.privoria.genuine.ui.block.IDecoratedBlock;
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

/**
 * Terminal whose display callbacks build JavaFX nodes. It also serves as its own HTML manager,
 * since getHTMLManager returns this, and it answers the automated-terminal calls getButtonsCount,
 * setButton, getTextsCount and setText with the nodes of the form on screen.
 */
public class JavaFXTerminal extends Terminal implements IHTMLManager, IAutomatedTerminal
{
	/**
	 * Unscaled width that getPageAvailableWidth subtracts together with the text padding; the page
	 * scroll panes always show their vertical bar, so this room is taken on every page.
	 */
	protected static final int SCROLL_SIZE = 16;

	private final JavaFXFileFolderManager folderManager;
	private final SettingManager settingManager;
	private final JavaUtilNumberManager numberManager;
	private final JavaUtilStringManager stringManager;
	private final JavaUtilDateManager dateManager;
	private final JavaUtilUniversalIdManager universalIdManager;
	private final JavaFXPictureManager pictureManager;
	private final TextPrintManager textPrinterManager;
	private final JavaFXViewerManager viewerManager;
	private final JavaFXEMailManager eMailManager;
	private final JavaFXClipboardManager clipboardManager;
	
	/**
	 * Two-level font cache, TextFont to a map of pixel height to Font, filled by defineFont and
	 * emptied when the text zoom setting changes.
	 */
	final Map fonts;

	/**
	 * Each pool hands out reusable nodes of one kind. display(Form) releases every pool before a
	 * new form is built, and each pool's reset method clears the handlers, children and styling
	 * that an earlier use left on an item.
	 */
	private final Pool textFlowsPool;
	private final Pool stackPanesPool;
	private final Pool decorationCanvasesPool;
	private final Pool labelsPool;
	private final Pool textsPool;
	private final Pool separatorsPool;
	private final Pool hboxesPool;
	private final Pool vboxesPool;
	private final Pool panesPool;
	private final Pool scrollPanesPool;
	private final Pool toolbarLabelsPool;
	private final Pool slidersPool;
	private final Pool rectanglesPool;
	private final Pool textFieldsPool;

	/**
	 * These three names are used only when all three fonts are installed; otherwise defineFont
	 * keeps null names and passes a null family to Font.font.
	 */
	private static final String WINDOWS_LIGHT_FONT_NAME = "Segoe UI Semilight";
	private static final String WINDOWS_REGULAR_FONT_NAME = "Segoe UI";
	private static final String WINDOWS_BOLD_FONT_NAME = "Segoe UI Semibold";
	/**
	 * Not a family name but a classpath resource, which defineFont loads from the root as
	 * "/FontAwesome.otf" for the SYMBOL text font.
	 */
	private static final String SYMBOL_FONT_NAME = "FontAwesome.otf";

	/**
	 * Static cache from model colours to JavaFX colours, shared by every terminal and never
	 * cleared. Because repeated lookups return the same instance, setBackground can compare
	 * colours by identity.
	 */
	private static final Map colorCache;
	private static final int SCALE_DEFAULT = 1;
	/**
	 * Unscaled margin taken off a picture's fit width in getImageView; in setWidth it also caps
	 * the extra right padding, after zoom.
	 */
	private static final int PICTURE_MARGIN = 50;
	private static final String WINDOW_X_KEY = "x";
	private static final String WINDOW_Y_KEY = "y";
	private static final String WINDOW_WIDTH_KEY = "width";
	private static final String WINDOW_HEIGHT_KEY = "height";
	private static final String WINDOW_MAXIMIZED_KEY = "maximized";
	private static final String NODE_NAME = "window";
	private static final int NO_VALUE = -1;
	/**
	 * Minutes without a new form before the program closes itself.
	 */
	private static final long AUTO_CLOSE_DELAY = 60;

	/**
	 * The text zoom and page width settings push new values into textZoom and pageWidthScale
	 * through onChange. The scale setting has no such hook and is only read by computeScale.
	 */
	final FloatSetting textZoomSetting;
	final FloatSetting scaleSetting;
	final FloatSetting pageWidthScaleSetting;

	/**
	 * Exists only when USE_WAIT_CURSOR is set. enqueue restarts it, and when it finishes it puts
	 * the scene cursor back to the default.
	 */
	final PauseTransition pauseTransition;

	/**
	 * Listeners in the order their fields were displayed, so a position in this list equals the
	 * fieldIndex given to the listener; focus moves depend on that.
	 */
	private final List fieldListeners;
	/**
	 * Nodes that setButton clicks: TextFlows of text action blocks and of single-action bars, in
	 * display order.
	 */
	private final List buttons;
	/**
	 * Text controls of the current form, in display order, filled by setText.
	 */
	private final List textEdits;

	/**
	 * Insets built from IMargins, keyed by the IMargins object and emptied by onUIChange.
	 */
	private final Map insetsCache;

	private static final Insets TEXT_PADDING;
	private static final Insets ICON_PADDING;
	private static final Insets ICON_PADDING_DETAIL;
	private static final Insets INSETS_5;
	private static final Insets INSETS_10;
	private static final CornerRadii CORNER_5;
	private static final Insets INSETS_LEFT_10;
	private static final Insets INSETS_RIGHT_10;
	/**
	 * Consumes drag detection; resetEvents puts it back on every pooled region it resets.
	 */
	private static final EventHandler NO_DRAG_EVENT_HANDLER;
	/**
	 * Not attached anywhere in this class; when attached, it turns a click on a Text child into an
	 * event that the parent's own handlers receive.
	 */
	private static final EventHandler TEXT_CHILD_EVENT_HANDLER;

	/**
	 * Read once, in the constructor, to decide whether pauseTransition exists.
	 */
	private static boolean USE_WAIT_CURSOR = false;
	private static boolean USE_CLOSE = false;

	private final JavaFXScheme scheme;

	/**
	 * One scroll pane per chapter, in display order. onDisplayed skips the leading ones that are
	 * unchanged, and scrollPage searches from the end.
	 */
	private final List pageScrollPanes;

	/**
	 * Reused by configure to build a field's CSS; its length is set to zero at the start of each
	 * call.
	 */
	private final StringBuilder stringBuilder;

	/**
	 * Unscaled margin on each side of a draw canvas, also added to every drawn coordinate. With 2,
	 * a DrawBlock 100 wide gets a canvas 104 wide, and x = 0 is drawn at 2 before scaling.
	 */
	protected int canvasPadding;
	/**
	 * Set by display(DrawBlock) before the superclass walks the drawing, so the draw overloads
	 * paint on the canvas of the block being displayed.
	 */
	protected Canvas currentCanvas;
	/**
	 * One slot for all hoverable regions: mouse-enter stores the region's background here and
	 * mouse-exit puts it back.
	 */
	protected Background previousBackground;

	/**
	 * True only while a focus request queued by setCurrentFieldListener runs on the FX thread.
	 */
	boolean focusing;
	FieldListener currentFieldListener;
	/**
	 * Next index handed to a field listener; display(Form) sets it to 0 and each field display
	 * raises it by one.
	 */
	int fieldIndex;
	/**
	 * Index of the field to focus once the form is built; -1 means none.
	 */
	int fieldToFocusIndex;

	private Border barButtonBorder;
	private Border separatorBorder;

	/**
	 * The whiteBackground, mainTintBackground and screenBackground objects are rebuilt by
	 * computeScheme, so nodes built later pick up the current colours.
	 */
	private Background barBackground;
	Background whiteBackground;
	Background mainTintBackground;
	private Background screenBackground;

	/**
	 * Set by processDisplay before the JavaFX launch, so that setApplicationGlobal, which is
	 * static, can find the terminal to attach the application to.
	 */
	private static JavaFXTerminal currentTerminal;

	/**
	 * The pending idle timer; onIdle interrupts it before starting a new one.
	 */
	private Thread autoCloseThread;

	/**
	 * Indentation of the last displayed section; display(Form) resets it to false.
	 */
	private boolean currentIndented;

	InputStream iconStream;

	/**
	 * adaptScale multiplies by scale, and computeZoom multiplies that result by textZoom.
	 */
	float scale;
	double textZoom;
	/**
	 * Multiplier of the form width in getPageWidth; it is updated through pageWidthScaleSetting.
	 */
	float pageWidthScale;

	/**
	 * volatile because it is written from the application launch side while processDisplay spins
	 * on it from another thread.
	 */
	private volatile Application application;
	Stage primaryStage;

	/**
	 * The whole window tree is created on the first display(Form) and then reused; only the
	 * contents of pagesHBox change from form to form.
	 */
	private BorderPane mainPane;
	ScrollPane mainScrollPane;
	boolean alreadyShown;
	/**
	 * Holds one VBox column per chapter, side by side.
	 */
	private HBox pagesHBox;
	/**
	 * Scroll pane and VBox of the chapter being built; addToPage puts blocks into pageVBox.
	 */
	CustomScrollPane pageScrollPane;
	private VBox pageVBox;
	/**
	 * Target of the paragraph display overloads; it is set only while process walks a paragraph
	 * chain.
	 */
	private TextFlow textFlow;

	/**
	 * Enabled PREVIOUS and NEXT bar buttons of the current form and their actions, recorded by
	 * process(ActionBlock, Label) and cleared for each form.
	 */
	Action goPreviousAction;
	Label goPreviousButton;
	Action goNextAction;
	Label goNextButton;

	/**
	 * The back button at the left of the window; computeScheme refreshes its background, because
	 * it is built only once.
	 */
	private Button leftButton;

	private final ISettings displaySettings;
	/**
	 * When set, processDisplay returns without showing anything.
	 */
	boolean closing;

	/**
	 * One-entry cache used by setBackground: consecutive plain fills of an equal colour share one
	 * Background.
	 */
	private static Color cacheColor;
	private static Background cacheBackground;
	/**
	 * Hover background installed by setAction; computeScheme derives it from the selected colour,
	 * darker at night and lighter by day.
	 */
	static Background focusBackground;
	static Background focus2Background;

	/**
	 * Places a background image at the top-left corner, with both offsets as zero proportions.
	 */
	public static final BackgroundPosition BACKGROUND_POSITION = new BackgroundPosition(Side.LEFT, 0, true, Side.TOP,
			0, true);
	protected BackgroundSize backgroundSizeCache;
	protected int backgroundSizeCacheWidth;

	/**
	 * Builds the shared colour cache, insets and mouse handlers once per class load.
	 */
	static
	{
		colorCache = new HashMap();

		TEXT_PADDING = Insets.EMPTY;
		ICON_PADDING = new Insets(2, 7, 2, 7);
		ICON_PADDING_DETAIL = new Insets(-2, 7, 2, 7);
		INSETS_5 = new Insets(5);
		INSETS_10 = new Insets(10);
		CORNER_5 = new CornerRadii(5);
		INSETS_LEFT_10 = new Insets(0, 0, 0, 10);
		INSETS_RIGHT_10 = new Insets(0, 10, 0, 0);
		NO_DRAG_EVENT_HANDLER = new EventHandler<MouseEvent>()
		{
			public void handle(MouseEvent event)
			{
				event.consume();
			}
		};
		// forwards mouse events received by a text child to its parent
		TEXT_CHILD_EVENT_HANDLER = new EventHandler<MouseEvent>()
		{
			public void handle(MouseEvent event)
			{
				Object node = event.getTarget();
				if(node instanceof Text)
				{
					// The original event stops here, and a copy with the Text as source and the
					// parent as target is fired at the parent.
					event.consume();
					Node parent = ((Node) node).getParent();
					if(parent != null)
					{
						parent.fireEvent(event.copyFor(node, parent));
					}
				}
			}
		};
	}

	/**
	 * Order matters: the caches and lists are created before the pools, whose newItem methods use
	 * getInsets. The night mode and contrast settings are loaded before computeScheme, so the
	 * first colours match the saved mode.
	 */
	public JavaFXTerminal(ITerminalServicesRequirements terminalRequirements, JavaFXFileFolderManager folderManager)
	{
		// The default locale as a string, for example "en_US", is given to the superclass.
		super(terminalRequirements, Locale.getDefault().toString());
		this.folderManager = folderManager;
		numberManager = new JavaUtilNumberManager();
		stringManager = new JavaFXStringManager();
		dateManager = new JavaUtilDateManager();
		universalIdManager = new JavaUtilUniversalIdManager();
		pictureManager = new JavaFXPictureManager(this);
		textPrinterManager = new TextPrintManager();
		viewerManager = new JavaFXViewerManager(this);
		eMailManager = new JavaFXEMailManager(this);
		clipboardManager = new JavaFXClipboardManager();
		settingManager = new JavaFXSettingManager();
		fonts = new HashMap();

		this.fieldListeners = new ArrayList();
		this.buttons = new ArrayList();
		this.textEdits = new ArrayList();
		this.insetsCache = new HashMap();

		this.pageScrollPanes = new ArrayList();
		this.stringBuilder = new StringBuilder();

		this.canvasPadding = 2;
		// Created here although it is declared further down; it is final, so it must be assigned
		// in the constructor.
		this.writableImagesCache = new HashMap();

		this.textFlowsPool = new TextFlowPool();

		this.stackPanesPool = new Pool(true)
		{
			protected Object newItem()
			{
				return new StackPane();
			}

			protected void reset(Object item)
			{
				StackPane stackPane = (StackPane) item;
				// Removes hover and click handlers that setAction may have installed while this
				// pane was in use.
				resetEvents(stackPane);
				stackPane.getChildren().clear();
				stackPane.setBackground(null);
				stackPane.setPadding(Insets.EMPTY);
			}
		};

		this.decorationCanvasesPool = new Pool()
		{
			protected Object newItem()
			{
				DecorationCanvas canvas = new DecorationCanvas(JavaFXTerminal.this);
				// It takes the size of the pane that it decorates, and gives it none.
				canvas.setManaged(false);
				return canvas;
			}

			protected void reset(Object item)
			{
				((DecorationCanvas) item).set(null, null);
			}
		};

		this.labelsPool = new Pool()
		{
			protected Object newItem()
			{
				return new Label();
			}

			protected void reset(Object item)
			{
				Label label = (Label) item;
				resetEvents(label);
				label.setText(null);
				label.setTextFill(Color.BLACK);
				label.setFont(Font.getDefault());
				label.setPadding(Insets.EMPTY);
				label.setBackground(null);
				label.setPrefWidth(Region.USE_COMPUTED_SIZE);
				label.setMinWidth(0);
				label.setMaxWidth(Double.MAX_VALUE);
				label.setMinHeight(0);
				label.setMaxHeight(Double.MAX_VALUE);
				label.setAlignment(Pos.BASELINE_LEFT);
				label.setUnderline(false);
				// A reused label may have been struck through by a previous paragraph, so the
				// strike is removed as well.
				setStrikethrough(label, false);
				label.setTooltip(null);
			}
		};

		this.textsPool = new Pool()
		{
			protected Object newItem()
			{
				return new Text();
			}

			protected void reset(Object item)
			{
				Text text = (Text) item;
				text.setOnMouseEntered(null);
				text.setOnMouseExited(null);
				text.setOnMouseClicked(null);
				text.setOnDragDetected(null);
				text.setText(null);
				text.setFill(Color.BLACK);
				text.setFont(Font.getDefault());
				text.setUnderline(false);
				text.setStrikethrough(false);
			}
		};

		this.separatorsPool = new Pool()
		{
			protected Object newItem()
			{
				Label separator = new Label();
				separator.setMaxWidth(Double.MAX_VALUE);
				// Unscaled minimum width of 450 for separator labels.
				separator.setMinWidth(450);
				return separator;
			}

			protected void reset(Object item)
			{
				((Label) item).setBackground(null);
			}
		};

		this.hboxesPool = new Pool()
		{
			protected Object newItem()
			{
				HBox hBox = new HBox();
				hBox.setAlignment(Pos.TOP_LEFT);
				return hBox;
			}

			protected void reset(Object item)
			{
				HBox hbox = (HBox) item;
				resetEvents(hbox);
				hbox.getChildren().clear();
				hbox.setBackground(null);
				hbox.setBorder(null);
				hbox.setPadding(Insets.EMPTY);
			}
		};

		this.vboxesPool = new Pool()
		{
			protected Object newItem()
			{
				VBox vbox = new VBox();
				vbox.setAlignment(Pos.TOP_LEFT);
				return vbox;
			}

			protected void reset(Object item)
			{
				VBox vbox = (VBox) item;
				resetEvents(vbox);
				vbox.getChildren().clear();
				vbox.setBackground(null);
				// The alignment goes to null; display(Chapter) and buildActionBar set their own
				// alignment on the boxes they take.
				vbox.setAlignment(null);
			}
		};

		this.panesPool = new Pool()
		{
			protected Object newItem()
			{
				Pane pane = new Pane();
				pane.setMinWidth(20);
				return pane;
			}
			
			protected void reset(Object item)
			{
			}
		};

		this.scrollPanesPool = new Pool()
		{
			protected Object newItem()
			{
				return new CustomScrollPane(JavaFXTerminal.this);
			}

			protected void reset(Object item)
			{
				CustomScrollPane pane = (CustomScrollPane) item;
				pane.setContent(null);
				// onDisplayed checks this node to decide whether to scroll a pane to the top, so a
				// reused pane must not keep an old node.
				pane.setEnsureVisibleNode(null);
			}
		};

		this.toolbarLabelsPool = new Pool()
		{
			protected Object newItem()
			{
				Label label = new Label();
				label.setMaxWidth(Double.MAX_VALUE);
				label.setMinWidth(0);
				// Padding and symbol font are fixed when the label is created; buildActionBar sets
				// the font again for every button.
				label.setPadding(getInsets(getButtonPadding()));
				label.setFont(defineFont(TextFont.SYMBOL, TextHeight.NORMAL));
				return label;
			}

			protected void reset(Object item)
			{
				Label label = (Label) item;
				resetEvents(label);
				label.setText(null);
				label.setBackground(null);
				label.setTextFill(Color.BLACK);
				label.setTooltip(null);
			}
		};

		this.slidersPool = new Pool()
		{
			protected Object newItem()
			{
				CustomSlider slider = new CustomSlider();
				slider.setPadding(getInsets(getTextPadding()));
				// Each arrow key step moves one item, matching the tick unit that
				// display(SliderBlock) sets.
				slider.setBlockIncrement(1);
				slider.setMinWidth(200);
				return slider;
			}

			protected void reset(Object item)
			{
				CustomSlider slider = (CustomSlider) item;
				slider.unsetListeners();
			}
		};

		this.rectanglesPool = new Pool()
		{
			protected Object newItem()
			{
				return new Rectangle();
			}

			protected void reset(Object item)
			{
			}
		};

		this.textFieldsPool = new Pool()
		{
			protected Object newItem()
			{
				return new TextField();
			}

			protected void reset(Object item)
			{
				TextField textField = (TextField) item;
				textField.setPromptText(null);
				textField.setPadding(Insets.EMPTY);
				textField.setStyle(null);
				textField.setAlignment(Pos.CENTER_LEFT);
			}
		};

		// A zero-length pause: each enqueue restarts it, and when it finishes the default cursor
		// comes back.
		if(USE_WAIT_CURSOR)
		{
			this.pauseTransition = new PauseTransition(Duration.seconds(0));
			pauseTransition.setOnFinished(event ->
			{
				if(primaryStage != null && primaryStage.getScene() != null)
				{
					primaryStage.getScene().setCursor(Cursor.DEFAULT);
				}
			});
			pauseTransition.playFromStart();
		}
		else
		{
			this.pauseTransition = null;
		}

		this.scaleSetting = new FloatSetting("scale");
		this.scale = SCALE_DEFAULT;

		this.textZoomSetting = new FloatSetting("textsize")
		{
			// Dropping the cached fonts frees those built for the old zoom; defineFont computes
			// heights again with the new textZoom.
			protected void onChange(FloatSetting override)
			{
				textZoom = override.getFloat();
				fonts.clear();
			}
		};
		this.textZoom = 1d;

		this.pageWidthScaleSetting = new FloatSetting("pageWidthScale")
		{
			protected void onChange(FloatSetting override)
			{
				pageWidthScale = override.getFloat();
			}
		};

		this.scheme = new JavaFXScheme(this);

		this.displaySettings = new TerminalDisplaySettings(this);

		addSettings(this.displaySettings);

		// These two settings are loaded explicitly before computeScheme, because the colours
		// depend on them.
		getSettingManager().load(getNightModeSetting());
		getSettingManager().load(contrastSetting);
		computeScheme();

		addSettings(this.numberManager);
		addSettings(this.dateManager);
		addSettings(this.folderManager);
		addSettings(this.textPrinterManager);
		// When there is no AES instance, its settings are not registered.
		if(ForAES.getInstance() != null)
		{
			addSettings(ForAES.getInstance().settings);
		}
	}

	/**
	 * Reverses what setAction installs and puts the drag-consuming handler back; called by the
	 * pools on regions they reset.
	 */
	public static void resetEvents(Region label)
	{
		label.setOnMouseEntered(null);
		label.setOnMouseExited(null);
		label.setOnMouseClicked(null);
		label.setOnDragDetected(NO_DRAG_EVENT_HANDLER);
	}

	/**
	 * After this call, the wait loop in processDisplay sees a non-null application and goes on.
	 */
	public static void setApplicationGlobal(PrivoriaApplication application, Stage primaryStage)
	{
		currentTerminal.setApplication(application, primaryStage);
	}

	/**
	 * Converts 0-255 channels into the 0-1 doubles that JavaFX uses: red 255, green 128, blue 0,
	 * alpha 255 becomes (1.0, 0.502, 0.0, 1.0). The first conversion of a colour is cached and
	 * returned from then on.
	 */
	static Color getJavaFXColor(net.privoria.genuine.ui.Color color)
	{
		if (color == null)
		{
			return null;
		}

		Color result = (Color) colorCache.get(color);

		if (result == null)
		{
			result = new Color(1d * color.getRed() / 255d, 
					1d * color.getGreen() / 255d,
					1d * color.getBlue() / 255d,
					1d * color.getAlpha() / 255d);
			colorCache.put(color, result);
		}

		return result;
	}

	/**
	 * Alpha is left out: red 255, green 128, blue 0 gives "rgb(255,128,0)".
	 */
	static String getCSSColor(net.privoria.genuine.ui.Color color)
	{
		if (color == null)
		{
			return null;
		}

		return "rgb(" + color.getRed() + "," + color.getGreen() + "," + color.getBlue() + ")";
	}

	/**
	 * With min and max equal, the label is exactly this tall; 0 gives a zero-height label.
	 */
	protected static void setHeight(Label label, int height)
	{
		label.setMinHeight(height);
		label.setMaxHeight(height);
	}

	/**
	 * Works in pixels and converts back to a scroll value. With content 1000 high in a 400
	 * viewport, the range is 600; a value of 0.5 is offset 300, computePosition gives the new
	 * offset, and dividing by 600 gives the new value. Content that fits leaves the value alone.
	 */
	public static void ensureVisibility(ScrollPane scrollPane, Node node)
	{
		double width = scrollPane.getViewportBounds().getWidth();
		double vpHeight = scrollPane.getViewportBounds().getHeight();
		double sceneHeight = scrollPane.getContent().prefHeight(width);

		if (sceneHeight <= vpHeight)
		{
			return;
		}

		double ebH = sceneHeight - vpHeight;
		double ebPosY = node.getLayoutY();
		double ebHeight = node.prefHeight(width);

		double pos = scrollPane.getVvalue() * ebH;
		double newPos = computePosition(pos, vpHeight, sceneHeight, ebPosY, ebHeight);
		double newVvalue = newPos / ebH;

		scrollPane.setVvalue(newVvalue);
	}

	/**
	 * Moves one viewport height, expressed in scroll value units: viewport 400 and content 1400
	 * give a delta of 400 / 1000 = 0.4, so 0.5 going down becomes 0.9. The result is clamped to
	 * the range 0 to 1.
	 */
	public static void scrollPage(ScrollPane scrollPane, boolean up)
	{
		double height = scrollPane.getHeight();
		double contentHeight = scrollPane.getContent().getLayoutBounds().getHeight();

		if (height >= contentHeight) // content entirely displayed
		{
			return;
		}

		double previous = scrollPane.getVvalue();
		double delta = height / (contentHeight - height);
		double next = up ? previous - delta : previous + delta;
		scrollPane.setVvalue(Math.min(Math.max(next, 0d), 1d));
	}

	/**
	 * Colours depend on the main tint, so the scheme is rebuilt right after the superclass stores
	 * it.
	 */
	public void setMainTint(Tint tint)
	{
		super.setMainTint(tint);
		computeScheme();
	}

	/**
	 * Compares with a tolerance of 0.01 because textZoom comes from a float setting. A factor such
	 * as 1.1, which matches no Zoom, gives null.
	 */
	protected Zoom getCurrentZoom()
	{
		for (Zoom item : Zoom.values())
		{
			if (Math.abs(this.textZoom - getTextZoomValue(item)) < 0.01)
			{
				return item;
			}
		}

		return null;
	}

	public Zoom getTextZoom()
	{
		return getCurrentZoom();
	}

	/**
	 * Writes the factor into the setting and saves it through the setting manager.
	 */
	public void setTextZoom(Zoom value)
	{
		this.textZoomSetting.setFloat((float) getTextZoomValue(value));

		getSettingManager().save(this.textZoomSetting);
	}

	/**
	 * Recomputes the colours and drops the cached Insets, so paddings are built again on later
	 * use.
	 */
	protected void onUIChange()
	{
		computeScheme();

		this.insetsCache.clear();
	}

	/**
	 * Night mode uses a black base and selected colours 0.3 darker; day mode uses white and
	 * selected colours lighter by 0.5 and 0.3. The border of a bar button strokes only its left
	 * edge, in the separator colour, so neighbouring buttons are divided by one line.
	 */
	protected void computeScheme()
	{
		getScheme().compute();

		this.mainTintBackground = new Background(new BackgroundFill(getJavaFXColor(
				getColor(getMainTint())),
				CornerRadii.EMPTY, Insets.EMPTY));

		if (isNightMode())
		{
			this.whiteBackground = new Background(new BackgroundFill(Color.BLACK, CornerRadii.EMPTY, Insets.EMPTY));
			this.screenBackground = new Background(new BackgroundFill(getJavaFXColor(
					getColor(Tint.BLACKEST)),
					CornerRadii.EMPTY, Insets.EMPTY));
			focusBackground = new Background(new BackgroundFill(getJavaFXColor(
					getSelectedColor(Tint.WHITE).getBlacker(0.3)),
					CornerRadii.EMPTY, Insets.EMPTY));

			focus2Background = new Background(new BackgroundFill(getJavaFXColor(
					getSelectedColor(getMainTint()).getBlacker(0.3)),
					CornerRadii.EMPTY, Insets.EMPTY));
		}
		else
		{
			this.whiteBackground = new Background(new BackgroundFill(Color.WHITE, CornerRadii.EMPTY, Insets.EMPTY));
			this.screenBackground = new Background(new BackgroundFill(getJavaFXColor(getWindowColor()),
					CornerRadii.EMPTY, Insets.EMPTY));
			focusBackground = new Background(new BackgroundFill(getJavaFXColor(
					getSelectedColor(Tint.WHITE).getWhiter(0.5)),
					CornerRadii.EMPTY, Insets.EMPTY));

			focus2Background = new Background(new BackgroundFill(getJavaFXColor(
					getSelectedColor(getMainTint()).getWhiter(0.3)),
					CornerRadii.EMPTY, Insets.EMPTY));
		}


		// The bar shares the white background object, so bars follow night mode along with it.
		this.barBackground = this.whiteBackground;
		this.separatorBorder = new Border(new BorderStroke(getJavaFXColor(
				getSeparatorColor()),
				BorderStrokeStyle.SOLID, CornerRadii.EMPTY, BorderWidths.DEFAULT));

		this.barButtonBorder = new Border(new BorderStroke(null, 
					null, 
					null, 
					this.scheme.separatorColor, 
					null, 
					null, 
					null, 
					BorderStrokeStyle.SOLID, 
					null, 
					null, 
					null));

		if (this.leftButton != null)
		{
			this.leftButton.setBackground(whiteBackground);
		}
	}

	/**
	 * A null colour leaves the region as it is. Rounded or inset fills get a new Background each
	 * time. White and the main tint are recognised by identity, which works because getJavaFXColor
	 * returns cached instances. Any other colour uses the one-entry cache.
	 */
	public void setBackground(Region region, Color color, boolean rounded, boolean padding)
	{
		if(color == null)
		{
			return;
		}

		if(rounded || padding)
		{
			region.setBackground(new Background(new BackgroundFill(color, 
					rounded ? CORNER_5 : CornerRadii.EMPTY, 
					padding ? INSETS_5 : Insets.EMPTY)));
		}
		else if(color == Color.WHITE)
		{
			region.setBackground(this.whiteBackground);
		}
		else if(color == getJavaFXColor(getColor(getMainTint())))
		{
			region.setBackground(this.mainTintBackground);
		}
		else
		{
			if(!color.equals(cacheColor))
			{
				cacheColor = color;
				cacheBackground = new Background(new BackgroundFill(color, CornerRadii.EMPTY, Insets.EMPTY));
			}

			region.setBackground(cacheBackground);
		}
	}

	public JavaFXScheme getScheme()
	{
		return this.scheme;
	}

	protected boolean isUserLocalizationEnabled()
	{
		return true;
	}

	public void setIconStream(InputStream iconStream)
	{
		this.iconStream = iconStream;
	}

	/**
	 * Zoom values without a case, such as VERY_SMALL and EXTRA_LARGE, fall to the default of 1.
	 */
	protected float getPageWidthZoom(Zoom value)
	{
		switch (value)
		{
			case SMALL:
				return 1f;
			case MEDIUM:
				return 1.25f;
			case LARGE:
				return 1.5f;
			case VERY_LARGE:
				return 1.75f;
			default:
				return 1f;
		}
	}

	/**
	 * With pageWidthScale 1.25, scale 1 and a form width of 480, the page is 600 pixels; the
	 * result is truncated to an int.
	 */
	public int getPageWidth()
	{
		return (int) (this.pageWidthScale * adaptScale(super.getFormWidth()));
	}

	/**
	 * Without a zoom, the height is the font size through computeZoom, which applies text zoom and
	 * scale: 16 at scale 1 and zoom 1.25 gives 20. With a zoom, the scaled size times that zoom is
	 * used and textZoom is ignored. The LIGHT font and unlisted fonts keep the light name. A
	 * missing symbol resource gives the default font without caching it.
	 */
	protected Font defineFont(TextFont textFont, TextHeight textHeight, Double zoom)
	{
		Map byHeight = (Map) fonts.get(textFont);

		if(byHeight == null)
		{
			byHeight = new HashMap();
			fonts.put(textFont, byHeight);
		}

		int height;

		if(zoom == null)
		{
			height = computeZoom(getFontSize(textHeight));
		}
		else
		{
			height = (int) (adaptScale(getFontSize(textHeight)) * zoom);
		}

		Font result = (Font) byHeight.get(height);

		if (result == null)
		{
			Set families = new HashSet();
			ForSet.add(families, Font.getFontNames());

			String lightFontName = null;
			String regularFontName = null;
			String boldFontName = null;

			if(families.contains(WINDOWS_LIGHT_FONT_NAME) && families.contains(WINDOWS_REGULAR_FONT_NAME) && families.contains(WINDOWS_BOLD_FONT_NAME))
			{
				lightFontName = WINDOWS_LIGHT_FONT_NAME;
				regularFontName = WINDOWS_REGULAR_FONT_NAME;
				boldFontName = WINDOWS_BOLD_FONT_NAME;
			}

			String fontName = lightFontName;
			FontPosture fontPosture = FontPosture.REGULAR;
			boolean fromResource = false;

			switch (textFont)
			{
				case BLACK:
					fontName = boldFontName;
					break;

				case BOLD:
					fontName = boldFontName;
					break;

				case NORMAL:
					fontName = regularFontName;
					break;

				case ITALIC:
					fontName = regularFontName;
					fontPosture = FontPosture.ITALIC;
					break;

				case SYMBOL:
					fontName = SYMBOL_FONT_NAME;
					fromResource = true;
					break;

				default:
					break;
			}

			if(!fromResource)
			{
				result = Font.font(fontName, null, fontPosture, height);
			}
			else
			{
				// The symbol font is read from the classpath root, and the stream is closed
				// whatever loadFont does.
				InputStream inputStream = JavaFXTerminal.class.getResourceAsStream("/" + fontName);
				if (inputStream == null)
				{
					return Font.getDefault();
				}

				try
				{
					result = Font.loadFont(inputStream, height);
				}
				finally
				{
					try
					{
						inputStream.close();
					}
					catch (IOException e)
					{
					}
				}
			}

			// The cache key is the pixel height, so requests that round to the same height share
			// one Font.
			byHeight.put(height, result);
		}

		return result;
	}

	protected Font defineFont(TextFont textFont, TextHeight textHeight)
	{
		return defineFont(textFont, textHeight, null);
	}

	public JavaUtilNumberManager getNumberManager()
	{
		return this.numberManager;
	}

	public JavaUtilStringManager getStringManager()
	{
		return this.stringManager;
	}

	public JavaUtilDateManager getDateManager()
	{
		return this.dateManager;
	}

	public IUniversalIdManager getUniversalIdManager()
	{
		return this.universalIdManager;
	}

	public IPrinterManager getPrinterManager()
	{
		return this.textPrinterManager;
	}

	public JavaFXViewerManager getViewerManager()
	{
		return this.viewerManager;
	}

	public JavaFXEMailManager getEMailManager()
	{
		return this.eMailManager;
	}

	public JavaFXClipboardManager getClipboardManager()
	{
		return this.clipboardManager;
	}

	/**
	 * Shows a blocking error dialog titled with the application name, then stops the JavaFX
	 * platform.
	 */
	public void doExitBox(ITranslation exitTranslation)
	{
		Alert alert = new Alert(Alert.AlertType.ERROR);
		alert.setTitle(ForString.capitalizeFirst(getApplicationName().translate(getLocalization())));
		alert.setContentText(ForString.capitalizeFirst(exitTranslation.translate(getLocalization())));
		alert.showAndWait();
		Platform.exit();
	}

	public Stage getPrimaryStage()
	{
		return this.primaryStage;
	}

	public Application getApplication()
	{
		return this.application;
	}

	public void setApplication(Application application, Stage primaryStage)
	{
		this.application = application;
		this.primaryStage = primaryStage;
	}

	public void finish()
	{
		System.exit(0);
	}

	/**
	 * Restarting the pause before queuing lets the wait cursor code reset the cursor once the
	 * pause ends.
	 */
	protected void enqueue()
	{		
		if(pauseTransition != null)
		{
			pauseTransition.playFromStart();
		}

		enqueueInternal();
	}

	/**
	 * Order matters: addDecoratedToPage sets the padding from the block, setWidth then adds to its
	 * right side, and setBackgroundPicture adds to its left. Running them the other way round
	 * would overwrite those additions.
	 */
	public void display(TextBlock textBlock)
	{
		if(textBlock.getFirstParagraph() == null)
		{
			return;
		}

		TextFlow textFlow = (TextFlow) this.textFlowsPool.acquireItem();
		setAlignment(textFlow, adaptAlignment(textBlock.getAlignment()));
		process(textFlow, textBlock.getFirstParagraph());
		addDecoratedToPage(textFlow, textBlock, textBlock.getPadding(this));

		setWidth(textFlow, textBlock.getWeight());

		setBackgroundPicture(textBlock, textFlow);
	}

	/**
	 * Narrows a region by adding right padding: the zoomed text width for the weight is compared
	 * with the page width. With page 600, width 400 and zoom 1, the gap is 200, capped at
	 * computeZoom(50) = 50, so 50 is added. A width wider than the page changes nothing.
	 */
	protected void setWidth(Region region, Integer weight)
	{
		if(weight == null)
		{
			return;
		}

		int width = computeZoom(getNormalTextWidth(weight));

		if(width > getPageWidth())
		{
			return;
		}

		int diff = Math.min(Math.max(0, getPageWidth() - width), computeZoom(PICTURE_MARGIN));

		Insets padding = region.getInsets();
		region.setPadding(new Insets(padding.getTop(), padding.getRight() + diff, padding.getBottom(), padding.getLeft()));
	}

	public void display(ImageBlock imageBlock)
	{
		imageBlock.getFileName();
	}

	public void display(WebImageBlock webImageBlock)
	{
		webImageBlock.getURL();
	}

	public void display(PictureBlock pictureBlock)
	{
		StackPane stack = getImageView(pictureBlock.getPicture(), pictureBlock.getImageSize());
		addToPage(stack);
	}

	/**
	 * A label as tall as the block's vertical margin and as wide as the page, filled with the
	 * screen colour so that it shows as a gap between blocks.
	 */
	public void display(SeparatorBlock separatorBlock)
	{
		Label separatorLabel = (Label) this.labelsPool.acquireItem();
		setHeight(separatorLabel, separatorBlock.getVerticalMargin(this));
		separatorLabel.setBackground(this.screenBackground);
		separatorLabel.setPrefWidth(getPageWidth());
		addToPage(separatorLabel);
	}

	/**
	 * The field's position in fieldListeners equals the fieldIndex passed to its listener. If it
	 * is the field last typed into, it becomes the one to focus after the form is built.
	 */
	public void display(NumberFieldBlock block)
	{
		TextField textField = (TextField) this.textFieldsPool.acquireItem();
		textField.setPromptText(block.getHintText());

		configure(textField, block.getForegroundColor(this), block.getBackgroundColor(this), block.getTextFont(), block.getTextStyle(), block.getTextHeight());

		// content
		textField.setText(block.getNumberField().getValueForEdit(this));

		addToPage(textField);
		addDecoratedToPage(textField, block, block.getPadding(this));

		if(block.isAlignRight())
		{
			textField.setAlignment(Pos.BASELINE_RIGHT);
		}

		setWidth(textField, block.getWeight());

		// listeners
		FieldListener fieldListener = new NumberFieldListener(this, this, textField, true, fieldIndex, block);

		if(block.getNumberField() == inputedField)
		{
			fieldToFocusIndex = this.fieldIndex;
		}

		this.fieldListeners.add(fieldListener);
		this.textEdits.add(textField);

		fieldIndex++;
	}

	/**
	 * Passwords get a new PasswordField. Multi-line fields get a new TextArea about 1.7 zoomed
	 * lines per line, so 3 lines at size 16 give 81 pixels, and its block padding is dropped.
	 * Single-line fields take a pooled TextField. A field is focused afterwards if it was last
	 * typed into or is immediate.
	 */
	public void display(StringFieldBlock stringBlock)
	{
		IMargins padding = stringBlock.getPadding(this);

		TextInputControl textField;

			if(stringBlock.isPassword())
			{
				textField = new PasswordField();
			}
			else if(stringBlock.getLinesCount() > 1)
			{				
				textField = new TextArea();
				padding = ConstantMargins.EMPTY;
				TextArea textArea = (TextArea) textField;
				textArea.setWrapText(true);
				int height = (int) (computeZoom(getNormalFontSize()) * 1.7 * stringBlock.getLinesCount());
				textArea.setMinHeight(height);
				textArea.setPrefHeight(height);
			}
			else
			{
				textField = (TextField) this.textFieldsPool.acquireItem();
			}

		this.textEdits.add(textField);

		textField.setPromptText(stringBlock.getHintText());

		configure(textField, stringBlock.getForegroundColor(this), stringBlock.getBackgroundColor(this), stringBlock.getTextFont(), stringBlock.getTextStyle(), stringBlock.getTextHeight());

		addDecoratedToPage(textField, stringBlock, padding);
		textField.setText(stringBlock.getStringField().getValue());

		// listeners
		FieldListener fieldListener = new StringFieldListener(this, this, textField, stringBlock.getLinesCount() <= 1, fieldIndex, stringBlock);

		if(stringBlock.getStringField() == inputedField || isImmediate(stringBlock))
		{
			fieldToFocusIndex = this.fieldIndex;
		}

		this.fieldListeners.add(fieldListener);

		this.fieldIndex++;
	}

	
	/**
	 * Missing font and height fall back to NORMAL. The CSS is built afresh, and night mode
	 * overrides any block background with the blackest tint. An empty style is set as null, so a
	 * reused pooled field loses the style of its previous use.
	 */
	protected void configure(TextInputControl field,net.privoria.genuine.ui.Color foregroundColor,
								net.privoria.genuine.ui.Color backgroundColor,
								TextFont textFont,
								TextStyle textStyle,
								TextHeight textHeight)
	{
		if(textFont == null)
		{
			textFont = TextFont.NORMAL;
		}
		
		if(textHeight == null)
		{
			textHeight = TextHeight.NORMAL;
		}
		
		field.setFont(defineFont(textFont, textHeight));
		// Fields are left out of focus traversal; focus moves between fields through the field
		// listeners instead.
		field.setFocusTraversable(false);
		
		stringBuilder.setLength(0);
		
		if(foregroundColor != null)
		{
			stringBuilder.append("-fx-text-inner-color:" + getCSSColor(foregroundColor) + ";");
		}
		
		if(textStyle != null)
		{
			switch(textStyle)
			{
				default:
					break;
			}
		}
		
		if(isNightMode())
		{
			stringBuilder.append("-fx-background-color:" + getCSSColor(getColor(Tint.BLACKEST)) + ";");
			stringBuilder.append("-fx-control-inner-background:" + getCSSColor(getColor(Tint.BLACKEST)) + ";");
		}
		else if(backgroundColor != null)
		{
			stringBuilder.append("-fx-background-color:" + getCSSColor(backgroundColor) + ";");
			stringBuilder.append("-fx-control-inner-background:" + getCSSColor(backgroundColor) + ";");
		}

		if(stringBuilder.length() > 0)
		{
			field.setStyle(stringBuilder.toString());
		}
		else
		{
			field.setStyle(null);
		}
	}

	/**
	 * The current picture, shown at full size, with an Add button under it whose handler picks a
	 * new picture for the field.
	 */
	public void display(final PictureFieldBlock fileFieldBlock)
	{
		addDecoratedToPage(getImageView(fileFieldBlock.getPictureField().getValue(this),
				ImageSize.FULL),
				fileFieldBlock, getImagePadding());

		Button addFileButton = new Button(AddTranslation.INSTANCE.translate(getLocalization()));
		addToPage(addFileButton);

		addFileButton.setOnAction(new AddPictureHandler(this, fileFieldBlock));
	}

	/**
	 * Returns null for a missing picture, which addDecoratedToPage ignores. The image fits the
	 * width for its size class minus the scaled margin: if that class gives 600 at scale 1, the
	 * fit width is 550, and the height follows the ratio.
	 */
	protected StackPane getImageView(Picture picture, ImageSize imageSize)
	{
		if (picture == null)
		{
			return null;
		}

		ImageView imageView = defineImageView(picture, false);
		imageView.setFitWidth(imageSize.calculate(getPageWidth()) - adaptScale(PICTURE_MARGIN));
		imageView.setPreserveRatio(true);
		StackPane stack = (StackPane) this.stackPanesPool.acquireItem();
		stack.getChildren().add(imageView);
		StackPane.setAlignment(imageView, Pos.CENTER);
		return stack;
	}

	/**
	 * A block with a picture becomes a clickable image. Otherwise its paragraphs go into a
	 * TextFlow that is registered in buttons for automated clicks, disabled as the block is, and
	 * centred when its decoration is ROUNDED.
	 */
	public void display(ActionBlock block)
	{
		Region result;

		if (block.getPicture() != null)
		{
			result = getImageView(block.getPicture(), block.getImageSize());
			setAction(result, block);
			addDecoratedToPage(result, block, getImagePadding());
		}
		else
		{
			TextFlow textFlow = (TextFlow) this.textFlowsPool.acquireItem();
			process(textFlow, block.getFirstParagraph());

			this.buttons.add(textFlow);

			textFlow.setDisable(block.isDisabled());

			setAction(textFlow, block);

			addDecoratedToPage(textFlow, block, getButtonPadding());

			setAlignment(textFlow, adaptAlignment(block.getAlignment()));
			if(block.getDecoration() == Decoration.ROUNDED)
			{
				textFlow.setTextAlignment(TextAlignment.CENTER);
			}

			setBackgroundPicture(block, textFlow);
		}
	}

	/**
	 * Draws the picture at the left of the text flow at a scaled width W, with the height
	 * following the ratio, and adds W plus 3 scaled pixels of left padding so that the text starts
	 * after it. A 64 by 32 picture with W 24 is drawn 24 by 12 with a left padding of 27. Pictures
	 * with no width or height are skipped, which avoids a division by zero.
	 */
	protected void setBackgroundPicture(ContainerBlock containerBlock, TextFlow textFlow)
	{
		Picture backgroundPicture = containerBlock.getBackgroundPicture();

		if(backgroundPicture == null || backgroundPicture.getWidth() == 0 || backgroundPicture.getHeight() == 0)
		{
			return;
		}

		int backgroundPictureWidth = computeScaled(getBackgroundPictureWidth(backgroundPicture));

		ImageView imageView = defineImageView(backgroundPicture, false);

		imageView.setPreserveRatio(true);

		if(this.backgroundSizeCacheWidth != backgroundPictureWidth)
		{
			this.backgroundSizeCache = new BackgroundSize(backgroundPictureWidth,
					1f * backgroundPicture.getHeight() * backgroundPictureWidth / backgroundPicture.getWidth(), 
					false, 
					false, 
					false, 
					false);
		}

		Image image = imageView.getImage();
		textFlow.setBackground(new Background(
				new BackgroundImage(image, 
				BackgroundRepeat.NO_REPEAT,
				BackgroundRepeat.NO_REPEAT,
				BACKGROUND_POSITION,
				this.backgroundSizeCache)));

		Insets p = textFlow.getPadding();
		textFlow.setPadding(new Insets(p.getTop(), p.getRight(), p.getBottom(), backgroundPictureWidth + computeScaled(3)));
	}

	/**
	 * A null alignment means LEFT; Alignment values without a case leave the text alignment as it
	 * was.
	 */
	protected void setAlignment(TextFlow textFlow, Alignment alignment)
	{
		if(alignment == null)
		{
			textFlow.setTextAlignment(TextAlignment.LEFT);
			return;
		}

		switch (alignment)
		{
			case LEFT:
				textFlow.setTextAlignment(TextAlignment.LEFT);
				break;
			case RIGHT:
				textFlow.setTextAlignment(TextAlignment.RIGHT);
				break;
			case CENTER:
				textFlow.setTextAlignment(TextAlignment.CENTER);
				break;
		}
	}

	/**
	 * A bar that is one action as a whole is padded as a button, at the window's scale.
	 */
	protected IMargins getUniqueButtonPadding()
	{
		IMargins padding = getButtonPadding();
		return new ConstantMargins(adaptScale(padding.getLeft()), adaptScale(padding.getTop()), adaptScale(padding.getRight()), adaptScale(padding.getBottom()));
	}

	/**
	 * The first bar button, stretched over the free width, keeps its icon on the right, as far
	 * from the edge as in a bar button of its own width, where the icon takes the middle third.
	 */
	protected IMargins getExpandedButtonPadding()
	{
		IMargins padding = getBarButtonPadding();
		return new ConstantMargins(adaptScale(padding.getLeft()), adaptScale(padding.getTop()), adaptScale(getBarButtonWidth() / 3), adaptScale(padding.getBottom()));
	}

	/**
	 * IMargins lists sides as left, top, right, bottom, while Insets takes top, right, bottom,
	 * left, so the values are reordered here.
	 */
	protected Insets getInsets(IMargins padding)
	{
		Insets result = (Insets) this.insetsCache.get(padding);

		if(result == null)
		{
			result = new Insets(padding.getTop(), padding.getRight(), padding.getBottom(), padding.getLeft());
			this.insetsCache.put(padding, result);
		}

		return result;
	}

	/**
	 * A null region, such as a missing picture, adds nothing. A selected block's fill replaces the
	 * one set by buildDecorated. The padding goes on the inner region after wrapping. For blocks
	 * that need scrolling, the wrapping StackPane is recorded so that the page scroll pane can
	 * keep it in view.
	 */
	protected void addDecoratedToPage(Region region, IDecoratedBlock decoratedBlock, IMargins padding)
	{
		if(region == null)
		{
			return;
		}

		Region decorated = buildDecorated(region, decoratedBlock, false);

		if(decoratedBlock.isSelected())
		{
			setBackground(region, getJavaFXColor(getSelectedColor(Tint.WHITE)), false, false);
		}

		addToPage(decorated);

		region.setPadding(getInsets(padding));

		if(decoratedBlock.isNeedScroll())
		{
			pageScrollPane.setEnsureVisibleNode(region.getParent());
		}
	}

	/**
	 * Stacks the region under a decoration canvas that is bound to the stack's size and lets the
	 * mouse through, so clicks still reach the region. Header decorations get the header fill
	 * first; the block's own background, when not null, is set after it and wins.
	 */
	protected Region buildDecorated(Region region, IDecoratedBlock block, boolean forMainRegion)
	{
		if(block == null)
		{
			return region;
		}

		DecorationCanvas decorationCanvas = (DecorationCanvas) this.decorationCanvasesPool.acquireItem();
		decorationCanvas.setRightPadding(forMainRegion);
		decorationCanvas.set(block.getDecoration(), getJavaFXColor(block.getDecorationColor(this)));

		StackPane decoratedPane = (StackPane) this.stackPanesPool.acquireItem();
		decoratedPane.getChildren().addAll(region, decorationCanvas);
		decorationCanvas.widthProperty().bind(decoratedPane.widthProperty());
		decorationCanvas.heightProperty().bind(decoratedPane.heightProperty());
		decorationCanvas.setMouseTransparent(true);

		if(block.getDecoration() != null)
		{
			switch(block.getDecoration())
			{
				case HEADER_OPENABLE:
				case HEADER_NOT_OPENABLE:
					setBackground(region, getScheme().headerBackgroundColor, false, false);
					break;
			}
		}
		
		setBackground(region, getJavaFXColor(block.getBackgroundColor(this)), false, false);

		return decoratedPane;
	}

	/**
	 * The slider runs from 0 to count minus 1 and snaps to whole items; tick marks appear only
	 * below 100 items. The text flow under it shows the paragraphs of the chosen item and is still
	 * built, though hidden, when the block has no texts. The listeners receive the starting index.
	 */
	public void display(SliderBlock block)
	{
		// slider
		final CustomSlider slider = (CustomSlider) this.slidersPool.acquireItem();
		addToPage(slider);

		slider.setMin(0);
		slider.setMax(block.getItemsCount() - 1);
		slider.setShowTickLabels(false);
		if(block.getItemsCount() < 100)
		{
			slider.setShowTickMarks(true);
		}
		slider.setMajorTickUnit(1d);
		slider.setMinorTickCount(0);
		slider.setBlockIncrement(1d);
		slider.setSnapToTicks(true);
		
		final TextFlow textFlow = (TextFlow) this.textFlowsPool.acquireItem();
		addToPage(textFlow);
		textFlow.setPadding(getInsets(getTextPadding()));


		if(isNightMode())
		{
			setBackground(textFlow, getJavaFXColor(getColor(Tint.BLACKEST)), false, false);
		}
		else
		{
			setBackground(textFlow, getJavaFXColor(getColor(Tint.WHITE)), false, false);
		}

		int index;

		index = block.getChoiceField().getValue();

		if(block.hasNoTexts())
		{
			textFlow.setVisible(false);
		}

		process(textFlow, block.getItem(index).getFirstParagraph());
				
		slider.setValue(index);

		slider.setListeners(new SliderValueListener(this, textFlow, block, slider, index), new SliderValueChangingListener(this, slider, index, block));
	}

	/**
	 * Stores the chosen item in the field, then asks the superclass to run the action again if
	 * none is pending.
	 */
	protected void setValue(SliderBlock block, int value)
	{
		block.getChoiceField().setValue(value);
		reexecuteActionIfNone();
	}

	/**
	 * The canvas is the drawing size plus padding on both sides, scaled: width 200, padding 2 and
	 * scale 1.5 give 306. currentCanvas must be set before super.display, because that call sends
	 * each draw item to the overloads below, which paint on it.
	 */
	public void display(DrawBlock drawBlock)
	{
		Canvas canvas = new Canvas(adaptScale(drawBlock.getWidth() + canvasPadding * 2), 
				adaptScale(drawBlock.getHeight() + canvasPadding * 2));

		StackPane stackPane = (StackPane) this.stackPanesPool.acquireItem();
		stackPane.getChildren().add(canvas);
		StackPane.setAlignment(canvas, Pos.CENTER);
		
		addToPage(stackPane);
		
		this.currentCanvas = canvas;

		canvas.setOnMouseClicked(new DrawBlockClickHandler(this, drawBlock));

		super.display(drawBlock);
	}

	/**
	 * An explicit zoom goes to defineFont, so drawn text follows the drawing's own zoom rather
	 * than the user's text zoom. Coordinates are shifted by the canvas padding and then scaled.
	 */
	public void display(TextDraw textDraw)
	{
		GraphicsContext gc = this.currentCanvas.getGraphicsContext2D();

		if(textDraw.getAlignment() == Alignment.LEFT)
		{
			gc.setTextAlign(TextAlignment.LEFT);
		}
		else if(textDraw.getAlignment() == Alignment.RIGHT)
		{
			gc.setTextAlign(TextAlignment.RIGHT);
		}
		else
		{
			gc.setTextAlign(TextAlignment.CENTER);
		}

		gc.setFont(defineFont(textDraw.getTextFont(), textDraw.getTextHeight(), Double.valueOf(textDraw.getZoom())));
		gc.setFill(getJavaFXColor(textDraw.getColor(this)));

		gc.fillText(textDraw.getText(),
				adaptScale(this.canvasPadding + textDraw.getX()),
				adaptScale(this.canvasPadding + textDraw.getY()));
	}

	public void display(LineDraw lineDraw)
	{
		GraphicsContext gc = this.currentCanvas.getGraphicsContext2D();

		// A new path, so that earlier segments drawn on this canvas are not stroked again.
		gc.beginPath();
		final Color color = getJavaFXColor(lineDraw.getColor(this));
		gc.setStroke(color);
		gc.setFill(color);

		gc.setLineWidth(adaptScale(lineDraw.getStrokeSize()));
		gc.moveTo(adaptScale(this.canvasPadding + lineDraw.getLeft()),
				adaptScale(this.canvasPadding + lineDraw.getTop()));
		gc.lineTo(adaptScale(this.canvasPadding + lineDraw.getRight()),
				adaptScale(this.canvasPadding + lineDraw.getBottom()));
		gc.stroke();
	}

	/**
	 * Width and height are right minus left and bottom minus top; rounded corners use a scaled
	 * radius of 10.
	 */
	public void display(FilledRectangleDraw filledRectangleDraw)
	{
		final int roundedValue = filledRectangleDraw.isRounded() ? 10 : 0;

		GraphicsContext gc = this.currentCanvas.getGraphicsContext2D();
		gc.setFill(getJavaFXColor(filledRectangleDraw.getColor(this)));

		if(roundedValue > 0)
		{
			gc.fillRoundRect(adaptScale(this.canvasPadding + filledRectangleDraw.getLeft()),
					adaptScale(this.canvasPadding + filledRectangleDraw.getTop()),
					adaptScale(filledRectangleDraw.getRight() - filledRectangleDraw.getLeft()),
					adaptScale(filledRectangleDraw.getBottom() - filledRectangleDraw.getTop()),
					adaptScale(roundedValue),
					adaptScale(roundedValue));
		}
		else
		{
			gc.fillRect(adaptScale(this.canvasPadding + filledRectangleDraw.getLeft()),
					adaptScale(this.canvasPadding + filledRectangleDraw.getTop()),
					adaptScale(filledRectangleDraw.getRight() - filledRectangleDraw.getLeft()),
					adaptScale(filledRectangleDraw.getBottom() - filledRectangleDraw.getTop()));
		}
	}

	/**
	 * Taking min and abs lets corners come in any order and still gives a positive box. Angles
	 * arrive in radians and are converted to degrees, so π/2 becomes 90.
	 */
	public void display(ArcDraw arcDraw)
	{
		GraphicsContext gc = this.currentCanvas.getGraphicsContext2D();
		gc.setStroke(getJavaFXColor(arcDraw.getColor(this)));
		gc.setLineWidth(arcDraw.getStrokeSize());

		int left = Math.min(arcDraw.getLeft(), arcDraw.getRight());
		int top = Math.min(arcDraw.getTop(), arcDraw.getBottom());

		int width = Math.abs(arcDraw.getRight() - arcDraw.getLeft());
		int height = Math.abs(arcDraw.getBottom() - arcDraw.getTop());

		gc.strokeArc(adaptScale(this.canvasPadding + left),
				adaptScale(this.canvasPadding + top),
				adaptScale(width),
				adaptScale(height),
				arcDraw.getBeginAngle() * 180d / Math.PI, 
				arcDraw.getEndAngle() * 180d / Math.PI, 
				ArcType.OPEN);
	}

	/**
	 * The three points form one closed path that is filled, not stroked.
	 */
	public void display(TriangleDraw triangleDraw)
	{
		GraphicsContext gc = this.currentCanvas.getGraphicsContext2D();

		gc.beginPath();
		gc.setFill(getJavaFXColor(triangleDraw.getColor(this)));

		gc.moveTo(adaptScale(this.canvasPadding + triangleDraw.getAX()),
				adaptScale(this.canvasPadding + triangleDraw.getAY()));
		gc.lineTo(adaptScale(this.canvasPadding + triangleDraw.getBX()),
				adaptScale(this.canvasPadding + triangleDraw.getBY()));
		gc.lineTo(adaptScale(this.canvasPadding + triangleDraw.getCX()),
				adaptScale(this.canvasPadding + triangleDraw.getCY()));
		gc.closePath(); 
		gc.fill();
	}

	/**
	 * Fills the clickable area with the selected colour; a radius of 0 gives square corners
	 * through the same call.
	 */
	public void display(DrawAction drawAction)
	{
		final int roundedValue = drawAction.isRounded() ? 10 : 0;

		GraphicsContext gc = this.currentCanvas.getGraphicsContext2D();
		gc.setFill(getJavaFXColor(getSelectedColor(Tint.WHITE)));
		gc.fillRoundRect(adaptScale(this.canvasPadding + drawAction.getLeft()),
				adaptScale(this.canvasPadding + drawAction.getTop()),
				adaptScale(drawAction.getRight() - drawAction.getLeft()),
				adaptScale(drawAction.getBottom() - drawAction.getTop()),
				adaptScale(roundedValue),
				adaptScale(roundedValue));
	}

	/**
	 * When indentation changes from one section to the next, a zero-height label the width of the
	 * page is added first. currentIndented starts as false for each form, so an indented first
	 * section also gets one.
	 */
	public void display(Section section, int level)
	{
		if(section.isIndented() != this.currentIndented)
		{
			Label label = (Label) this.labelsPool.acquireItem();
			label.setPrefWidth(getPageWidth());

			setBackground(label, getJavaFXColor(getSelectedColor(Tint.WHITE)), false, false);
			setHeight(label, 0);
			addToPage(label);

			this.currentIndented = section.isIndented();
		}

		super.display(section, level);
	}

	/**
	 * Goes into the VBox of the chapter being built, so display(Chapter) must have run first.
	 */
	protected void addToPage(Node region)
	{
		this.pageVBox.getChildren().add(region);
	}

	/**
	 * Builds one fixed-width column: top bar, middle bar unless hidden, the scroll pane with its
	 * page VBox, and then the bottom bar. The bottom bar is built after super.display so that it
	 * sits under the content. pageVBox is set before super.display because blocks are added to it.
	 */
	public void display(Chapter chapter, final Chapter previousChapter)
	{
		final VBox panelBox = (VBox) this.vboxesPool.acquireItem();
		this.pagesHBox.getChildren().add(panelBox);
		panelBox.setMinWidth(getPageWidth());
		panelBox.setMaxWidth(getPageWidth());

		buildActionBar(panelBox, chapter, BarType.TOP);

		if(!isButtonsBarHidden(chapter))
		{
			buildActionBar(panelBox, chapter, BarType.MIDDLE);
		}

		this.pageScrollPane = (CustomScrollPane) this.scrollPanesPool.acquireItem();
		this.pageScrollPanes.add(this.pageScrollPane);
		
		// A pooled pane may carry an old scroll position, so a chapter that asks for it starts at
		// the top.
		if(chapter.isClearScroll())
		{
			this.pageScrollPane.setVvalue(0);
		}

		panelBox.getChildren().add(this.pageScrollPane);
		this.pageScrollPane.setVbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
		this.pageScrollPane.setBorder(Border.EMPTY);
		this.pageScrollPane.setBackground(this.screenBackground);
		this.pageScrollPane.setPannable(true);

		this.pageScrollPane.setFitToWidth(true);
		VBox.setVgrow(this.pageScrollPane, Priority.ALWAYS);
		this.pageVBox = (VBox) this.vboxesPool.acquireItem();
		this.pageScrollPane.setContent(this.pageVBox);
		this.pageVBox.setSpacing(0);
		this.pageVBox.setAlignment(Pos.TOP_LEFT);
		setBackground(this.pageVBox, Color.WHITE, false, false);
		if(isNightMode())
		{
			this.pageScrollPane.setStyle("-fx-background:" + getCSSColor(getColor(Tint.BLACK)) + "; -fx-border-color :transparent; -fx-focus-color: transparent; -fx-faint-focus-color: transparent;");
		}
		else
		{
			this.pageScrollPane.setStyle(null);
		}

		super.display(chapter, previousChapter);

		buildActionBar(panelBox, chapter, BarType.BOTTOM);
	}

	/**
	 * Two layouts. With a single bar action, the whole bar is one clickable area that shows the
	 * title, or else the action's own paragraphs. Otherwise an optional title and a filler pane
	 * are followed by icon buttons; with neither title nor buttons, no bar is built. In
	 * right-to-left layouts, the filler goes before the title.
	 */
	private void buildActionBar(VBox panelBox, Chapter chapter, BarType barType)
	{
		TextBlock title;
		
		switch (barType)
		{
			case TOP:
				title = chapter.getTitle();
				break;
			case MIDDLE:
				title = null;
				break;
			case BOTTOM:
				title = chapter.getFooterTitle();
				break;
			default:
				title = null;
				break;
		}

		boolean hasTitle = title != null && !title.isEmpty();
		ActionBlock uniqueActionBlock = getBarUniqueActionBlock(chapter, barType);
		Region result;
		HBox actionBar;
		VBox vBox;
		TextFlow textFlow;

		if (uniqueActionBlock != null)
		{
			actionBar = (HBox) this.hboxesPool.acquireItem();

			result = buildDecorated(actionBar, uniqueActionBlock, true);

			panelBox.getChildren().add(result);

			actionBar.setBackground(this.barBackground);
			actionBar.setBorder(this.separatorBorder);

			if(uniqueActionBlock != null && uniqueActionBlock.isSelected())
			{
				setBackground(actionBar, getJavaFXColor(getSelectedColor(Tint.WHITE)), false, false);
			}

			actionBar.setMinHeight(adaptScale(getBarButtonHeight(barType)));

			vBox = (VBox) this.vboxesPool.acquireItem();
			actionBar.getChildren().add(vBox);
			vBox.setAlignment(Pos.CENTER_LEFT);
			textFlow = (TextFlow) this.textFlowsPool.acquireItem();
			vBox.getChildren().add(textFlow);
			setAlignment(textFlow, Alignment.LEFT);
			if(adaptAlignment(Alignment.LEFT) == Alignment.RIGHT)
			{
				setAlignment(textFlow, Alignment.RIGHT);
			}
			// The text flow takes at least the page width, so the whole bar width responds to the
			// click handler on the VBox.
			textFlow.setMinWidth(getPageWidth());
			textFlow.setPadding(INSETS_10);

			if (title != null)
			{
				process(textFlow, title.getFirstParagraph());
			}

			if (uniqueActionBlock != null)
			{
				textFlow.setPadding(getInsets(getUniqueButtonPadding()));

				if(!hasTitle)
				{
					process(textFlow, uniqueActionBlock.getFirstParagraph());

					setAlignment(textFlow, uniqueActionBlock.getAlignment());
				}

				setAction(vBox, uniqueActionBlock);
			}
			
			this.buttons.add(textFlow);

			return;
		}

		List buttonBlocks = new ArrayList();

		fillChapterActions(chapter, barType, buttonBlocks);

		if (!(hasTitle || !buttonBlocks.isEmpty()))
		{
			return;
		}

		// Bar button width and height are scaled, but not zoomed with the text.
		int buttonWidth = adaptScale(getBarButtonWidth());
		int height = adaptScale(getBarButtonHeight(barType));

		actionBar = (HBox) this.hboxesPool.acquireItem();
		panelBox.getChildren().add(actionBar);
		actionBar.setBackground(this.barBackground);
		actionBar.setBorder(this.separatorBorder);

		if(adaptAlignment(Alignment.LEFT) == Alignment.RIGHT)
		{
			if(title != null)
			{
				Pane pane = (Pane) this.panesPool.acquireItem();
				actionBar.getChildren().add(pane);
				HBox.setHgrow(pane, Priority.SOMETIMES);
			}
		}

		if(title != null)
		{
			vBox = (VBox) this.vboxesPool.acquireItem();
			actionBar.getChildren().add(vBox);
			vBox.setAlignment(Pos.CENTER_LEFT);
			vBox.setMinWidth(20);
			vBox.setMinHeight(height);

			if (title != null)
			{
				textFlow = (TextFlow) this.textFlowsPool.acquireItem();
				textFlow.setPadding(INSETS_LEFT_10);

				if(adaptAlignment(Alignment.LEFT) == Alignment.RIGHT)
				{
					textFlow.setPadding(INSETS_RIGHT_10);
				}

				vBox.getChildren().add(textFlow);
				process(textFlow, title.getFirstParagraph());
			}

			if(adaptAlignment(Alignment.LEFT) == Alignment.LEFT)
			{
				if(title != null)
				{
					Pane pane = (Pane) this.panesPool.acquireItem();
					actionBar.getChildren().add(pane);
			
					HBox.setHgrow(pane, Priority.SOMETIMES);
				}
			}
		}

		int index = 0;
		Label button;

		for(ActionBlock block : (List<ActionBlock>) buttonBlocks)
		{
			button = (Label) this.toolbarLabelsPool.acquireItem();
			button.setFont(defineFont(TextFont.SYMBOL, TextHeight.NORMAL));
			button.setText(block.getIcon().getSymbol());
			button.setTextFill(getJavaFXColor(getButtonTextColor(block.getBackgroundColor(this), block.isDisabled())));

			Pos pos = Pos.CENTER;

			int width = buttonWidth;
			
			// without a title, the first button takes the remaining width
			if(title == null && index == 0)
			{
				// With page width 600, 3 buttons and a button width of 60, the first button gets
				// 600 - 2 × 60 = 480 and keeps its icon on the right.
				width = getPageWidth() - (buttonBlocks.size() - 1) * adaptScale(getBarButtonWidth());

				pos = Pos.CENTER_RIGHT;

				button.setPadding(getInsets(getExpandedButtonPadding()));
			}
			
			button.setMinWidth(width);
			button.setAlignment(pos);

			button.setMinHeight(height);

			if (block.isSelected())
			{
				setBackground(button, getJavaFXColor(getSelectedColor(Tint.WHITE)), false, false);
			}
			else if(block.getBackgroundTint() != null)
			{
				setBackground(button, getJavaFXColor(getColor(block.getBackgroundTint())), false, false);
			}

			button.setBorder(this.barButtonBorder);
			button.setTooltip(null);
			button.setDisable(block.isDisabled());

			// Each bar button gets the same hover and click handling as any action block.
			setAction(button, block);

			actionBar.getChildren().add(button);

			process(block, button);

			index++;
		}
	}

	/**
	 * Records enabled PREVIOUS and NEXT buttons with their actions in the navigation fields;
	 * disabled buttons leave those fields unset.
	 */
	protected void process(ActionBlock block, Label button)
	{
		if(block.isDisabled())
		{
			return;
		}

		if(block.getIcon() == Icon.PREVIOUS)
		{
			this.goPreviousAction = block.getAction();
			this.goPreviousButton = button;
		}
		else if(block.getIcon() == Icon.NEXT)
		{
			this.goNextAction = block.getAction();
			this.goNextButton = button;
		}
	}

	/**
	 * On the first call, creates the window: a back button on the left and a scroll pane holding
	 * the pages HBox. Each call then applies the night style, empties the pages, releases every
	 * pool, detaches listeners, clears navigation state and builds the new form. It focuses the
	 * chosen field, shows the stage and starts the window task and the dispatch thread.
	 */
	public void display(Form form)
	{
		this.buttons.clear();
		this.textEdits.clear();

		if (this.mainScrollPane == null)
		{
			Button button = new Button();
			button.setMaxHeight(Integer.MAX_VALUE);
			button.setFont(defineFont(TextFont.SYMBOL, TextHeight.NORMAL));
			button.setText(Icon.BACK.getSymbol());
			button.setTextFill(getJavaFXColor(getTextForegroundColor(Console.DEFAULT_TINT)));
			button.setAlignment(Pos.TOP_CENTER);
			button.setBackground(this.whiteBackground);
			button.setOnMouseEntered(event -> button.setTextFill(getJavaFXColor(getColor(Console.DEFAULT_TINT))));
			button.setOnMouseExited(event -> button.setTextFill(getJavaFXColor(getTextForegroundColor(Console.DEFAULT_TINT))));
			// Runs on the UI thread, and only when a back action exists; the button is also
			// disabled without one.
			button.setOnMousePressed(event -> runUI(() ->
			{
				if(backAction != null)
				{
					back();
				}
			}));
			this.leftButton = button;

			this.mainScrollPane = new ScrollPane();
			this.mainScrollPane.setFitToHeight(true);
			this.mainScrollPane.setFitToWidth(true);

			this.mainPane = new BorderPane();
			BorderPane borderPane = this.mainPane;
			borderPane.setLeft(this.leftButton);
			borderPane.setCenter(this.mainScrollPane);

			Scene fxScene = new Scene(borderPane);
			this.primaryStage.setScene(fxScene);

			this.pagesHBox = new HBox();
			this.mainScrollPane.setContent(this.pagesHBox);
		}

		if(isNightMode())
		{
			this.mainPane.setStyle("-fx-base: #242424;");
		}
		else
		{
			this.mainPane.setStyle("");
		}

		if(isNightMode())
		{
			this.mainScrollPane.setStyle("-fx-border-color :transparent; -fx-focus-color: transparent; -fx-faint-focus-color: transparent;");
		}
		else
		{
			this.mainScrollPane.setStyle(null);
		}

		this.leftButton.setDisable(this.backAction == null);
		this.leftButton.setFont(defineFont(TextFont.SYMBOL, TextHeight.NORMAL));

		int paddingButton = computeZoom(getNormalFontSize()) / 2;

		// The top padding shrinks as the font grows: a zoomed size of 16 gives 33 - 8 = 25.
		this.leftButton.setPadding(new Insets(33 - paddingButton, 5, 5, 5));

		this.mainScrollPane.setBackground(this.screenBackground);

		this.pagesHBox.getChildren().clear();

		this.textFlowsPool.releaseItems();
		this.stackPanesPool.releaseItems();
		this.decorationCanvasesPool.releaseItems();
		this.labelsPool.releaseItems();
		this.textsPool.releaseItems();
		this.separatorsPool.releaseItems();
		this.hboxesPool.releaseItems();
		this.vboxesPool.releaseItems();
		this.panesPool.releaseItems();
		this.scrollPanesPool.releaseItems();
		this.toolbarLabelsPool.releaseItems();
		this.slidersPool.releaseItems();
		this.rectanglesPool.releaseItems();
		this.textFieldsPool.releaseItems();
		
		// Listeners of the previous form are detached before the list is cleared, so old controls
		// stop updating their fields.
		for(Object fieldListener : this.fieldListeners)
		{
			((FieldListener) fieldListener).remove();
		}

		this.goPreviousAction = null;
		this.goPreviousButton = null;
		this.goNextAction = null;
		this.goNextButton = null;

		this.primaryStage.setTitle(getWindowName(form));

		this.pageScrollPanes.clear();

		this.fieldListeners.clear();
		this.fieldIndex = 0;

		// When the same action runs again, the focus index is kept, so focus comes back to the
		// field at the same position.
		if(!isSameExecutedAction())
		{
			this.fieldToFocusIndex = -1;
		}

		currentIndented = false;

		super.display(form);

		// The index is checked against the listeners of the new form, which may have fewer fields.
		if(this.fieldToFocusIndex >= 0 && this.fieldToFocusIndex < this.fieldListeners.size())
		{
			FieldListener fieldListener = (FieldListener) this.fieldListeners.get(this.fieldToFocusIndex);

			if(fieldListener != null)
			{
				fieldListener.requestFocus();
			}
		}

		this.fieldToFocusIndex = -1;

		this.primaryStage.show();
		new Thread(new WindowShowTask(this)).start();

		Thread dispatchThread = new Thread(() -> dispatch());

		// A daemon thread, so it does not keep the JVM alive after the window closes.
		dispatchThread.setDaemon(true);
		dispatchThread.start();
	}

	/**
	 * The leading chapters that are the same as before keep their scroll position; the others go
	 * back to the top, unless a node was set to be kept in view.
	 */
	@Override
	protected void onDisplayed()
	{
		int skippedScrollPanes = getSameDisplayedChaptersCount();

		int index = 0;

		for(Object scrollPane : this.pageScrollPanes)
	{
			if(index >= skippedScrollPanes)
			{
				CustomScrollPane customScrollPane = (CustomScrollPane) scrollPane;
				if(customScrollPane.getEnsureVisibleNode() == null)
				{
					customScrollPane.setVvalue(0d);
				}
			}
			index++;
		}
	}

	/**
	 * Scrolls the rightmost page whose content is taller than its pane; if none overflows, nothing
	 * moves.
	 */
	public void scrollPage(boolean up)
	{
		ScrollPane scrollPane = null;

		for(int i = 0; i < this.pageScrollPanes.size(); i++)
	{
			scrollPane = (ScrollPane) this.pageScrollPanes.get(this.pageScrollPanes.size() - 1 - i);
			double height = scrollPane.getHeight();
			double contentHeight = scrollPane.getContent().getLayoutBounds().getHeight();

			if(contentHeight > height)
			{
				break;
			}

			scrollPane = null;
		}

		if(scrollPane == null)
		{
			return;
		}

		scrollPage(scrollPane, up);
	}

	public String escapeHTML(String value)
	{
		return ForHTML.encode(value);
	}

	public int getButtonsCount()
	{
		return this.buttons.size();
	}

	/**
	 * A negative index counts from the end, so -1 is the last button. A synthetic click is fired
	 * straight at the node and reaches the handler that setAction installed.
	 */
	public void setButton(int index)
	{
		if(index < 0)
		{
			index = this.buttons.size() + index;
		}

		MouseEvent mouseEvent = new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, null, 0, false, false, false, false, false, false, false, false, false, false, null);
		Event.fireEvent((EventTarget) this.buttons.get(index), mouseEvent);
	}

	public int getTextsCount()
	{
		return this.textEdits.size();
	}

	/**
	 * The index counts text controls in display order, the same order that getTextsCount reports.
	 */
	public void setText(int index, String value)
	{
		((TextInputControl) this.textEdits.get(index)).setText(value);
	}

	/**
	 * BACK, BAR, BAR_UNHIDE and BAR_BOTTOM give true; every other action type gives false.
	 */
	public boolean isDetached(ActionType actionType)
	{
		switch (actionType)
		{
			case BACK:
				return true;
			case BAR:
				return true;
			case BAR_UNHIDE:
				return true;
			case BAR_BOTTOM:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Application.launch blocks until the platform exits, so on first use it runs on its own
	 * daemon thread while this thread spins on the volatile field until setApplication fills it.
	 * The display itself is then run on the FX thread.
	 */
	protected void processDisplay(Form form)
	{
		if(this.application == null)
		{
			currentTerminal = this;

			Thread applicationThread = new Thread(() -> Application.launch(PrivoriaApplication.class));
			
			applicationThread.setDaemon(true);
			applicationThread.start();
			
			// waits until the launched application registers itself
			while(application == null)
			{
			}
		}

		if(this.closing)
		{
			return;
		}

		runUI(() -> super.processDisplay(form));
	}

	public SettingManager getSettingManager()
	{
		return this.settingManager;
	}

	public JavaFXPictureManager getPictureManager()
	{
		return this.pictureManager;
	}

	public IHTMLManager getHTMLManager()
	{
		return this;
	}

	public INotificationManager getNotificationManager()
	{
		return null;
	}

	/**
	 * A lone newline becomes its own Text node, which breaks the line in the TextFlow. Plain text
	 * becomes a Text node. Text with a shape, a background or a maximum width becomes a Label, and
	 * a maximum width wider than the available page width is dropped.
	 */
	public void display(StringParagraph paragraph)
	{
		String text = paragraph.getText(this);

		if("\n".equals(text))
		{
			Text t = (Text) this.textsPool.acquireItem();

			t.setText("\n");
			this.textFlow.getChildren().add(t);

			return;
		}

		// The space before a paragraph is added as a separate Text node, ahead of the paragraph
		// text.
		String spaceBefore = paragraph.getSpaceBefore().getString();

		if(!spaceBefore.isEmpty())
		{
			Text t = (Text) this.textsPool.acquireItem();

			t.setText(spaceBefore);
			this.textFlow.getChildren().add(t);
		}

		if(ForString.isNullOrEmpty(text))
		{
			return;
		}

		Color foregroundColor = getJavaFXColor(paragraph.getForegroundColor(this));
		
		Color backgroundColor = getJavaFXColor(paragraph.getBackgroundColor(this));

		Integer width = paragraph.getMaximumSize();

		if(width != null)
		{
			// The maximum size is turned into pixels from the font's width ratio at this height,
			// then zoomed.
			width = computeZoom(ForFont.getTextWidthRatio(paragraph.getTextFont(this), ForFont.getWidth(getFontSize(paragraph.getTextHeight(this)), width)));

			if(width > getPageAvailableWidth())
			{
				width = null;
			}
		}

		boolean detail = false;

		if(paragraph.getTextHeight(this) == TextHeight.DETAIL)
		{
			detail = true;
		}
		
		ShapeStyle shapeStyle = paragraph.getShapeStyle(this);

		if(shapeStyle == null && backgroundColor == null && width == null)
		{
			Text textNode = (Text) this.textsPool.acquireItem();
			textNode.setText(text);
			textNode.setFont(defineFont(paragraph.getTextFont(this), paragraph.getTextHeight(this)));
			textNode.setFill(foregroundColor);
			
			if(paragraph.getTextStyle() == TextStyle.UNDERLINE)
			{
				textNode.setUnderline(true);
			}
			else if(paragraph.getTextStyle() == TextStyle.STRIKETHROUGH)
			{
				textNode.setStrikethrough(true);
			}
			
			this.textFlow.getChildren().add(textNode);

		}
		else
		{
			Label label = (Label) this.labelsPool.acquireItem();
	
			if(backgroundColor != null)
			{
				setBackground(label, backgroundColor, ShapeStyle.isRounded(shapeStyle), false);
			}

			label.setText(text);
			label.setFont(defineFont(paragraph.getTextFont(this), paragraph.getTextHeight(this)));
			label.setTextFill(foregroundColor);

			label.setPadding(TEXT_PADDING);

			if(width != null)
			{
				setMinimumWidth(label, width);
			}

			if(paragraph.getAlignment() == Alignment.RIGHT)
			{
				label.setAlignment(Pos.CENTER_RIGHT);
			}
			else if(paragraph.getAlignment() == Alignment.CENTER)
			{
				label.setAlignment(Pos.CENTER);
			}
			else
			{
				label.setAlignment(Pos.CENTER_LEFT);
			}

			// A symbol with a shape gets a fixed zoomed width of 32 and centred icon padding;
			// detail height uses a top padding of -2 to lift the icon.
			if(width == null && paragraph.getTextFont(this) == TextFont.SYMBOL && shapeStyle != null)
			{
				label.setPrefWidth(computeZoom(32));
				label.setPadding(detail ? ICON_PADDING_DETAIL : ICON_PADDING);
				label.setAlignment(Pos.CENTER);
			}
			else if(width != null)
			{
				setMinimumWidth(label, width);
				label.setPadding(Insets.EMPTY);
			}
			else if(shapeStyle != null)
			{
				label.setPadding(Insets.EMPTY);
			}
			
			if(paragraph.getTextStyle() == TextStyle.UNDERLINE)
			{
				label.setUnderline(true);
			}
			else if(paragraph.getTextStyle() == TextStyle.STRIKETHROUGH)
			{
				setStrikethrough(label, true);
			}

			this.textFlow.getChildren().add(label);
		}
	}

	/**
	 * Label exposes no strikethrough, so this reaches the Text inside its skin. Before the skin
	 * exists the child list is empty, so the style is applied once the skin is set.
	 */
	protected void setStrikethrough(Label label, boolean strikethrough)
	{
		try
		{
			Text text = (Text) label.getChildrenUnmodifiable().get(0);
			text.setStrikethrough(strikethrough);
		}
		catch(Throwable t)
		{
			label.skinProperty().addListener(new ChangeListener<Skin<?>>()
			{
				public void changed(ObservableValue<? extends Skin<?>> observable, Skin<?> oldValue, Skin<?> newValue)
				{
					observable.removeListener(this);
					setStrikethrough(label, strikethrough);
				}
			});
		}
	}

	protected void setMinimumWidth(Region node, int width)
	{
		node.setMinWidth(width);
	}

	/**
	 * With page width 600, left and right text padding of 10, scale 1 and zoom 1, this gives 600 -
	 * (10 + 10 + 2 + 16) = 562.
	 */
	public int getPageAvailableWidth()
	{
		return getPageWidth() - computeZoom(getTextPadding().getLeft() + getTextPadding().getRight() + 2 + SCROLL_SIZE);
	}

	/**
	 * Scales a size without the text zoom.
	 */
	public int computeScaled(int size)
	{
		return adaptScale(size);
	}

	/**
	 * The bar's full width is clamped between the zoomed minimum and maximum, and also limited by
	 * the available width minus the subtracted font widths; the minimum wins over the others. With
	 * min 50, max 300, 562 available and 2 × 16 subtracted, the width is 300. A value of 0.4 then
	 * draws 120 pixels.
	 */
	public void display(GaugeParagraph paragraph)
	{
		int width = Math.max(computeZoom(paragraph.getMinimumWidth()), 
				Math.min(computeZoom(paragraph.getMaximumWidth()), 
						getPageAvailableWidth() - computeZoom(paragraph.getSubtractWeight() * getFontSize(TextHeight.NORMAL))));
		int value = (int) (paragraph.getValue() * width);
		int height = adaptScale(paragraph.getHeight());

		Rectangle rectangle = (Rectangle) this.rectanglesPool.acquireItem();
		rectangle.setX(0);
		rectangle.setY(0);
		rectangle.setWidth(value);
		rectangle.setHeight(height);
		rectangle.setFill(getJavaFXColor(paragraph.getForegroundColor(this)));

		this.textFlow.getChildren().add(rectangle);
	}

	/**
	 * The space before is added as a Label rather than a Text node. The picture is sized by height
	 * with its ratio kept, and it lets the mouse through, so clicks reach the text flow.
	 */
	public final void display(PictureParagraph paragraph)
	{
		String spaceBefore = paragraph.getSpaceBefore().getString();

		if(!spaceBefore.isEmpty())
		{
			Label label = (Label) this.labelsPool.acquireItem();
			label.setText(spaceBefore);
			this.textFlow.getChildren().add(label);
		}
		
		ImageView imageView = defineImageView(paragraph.getPicture(), true);
		imageView.setFitHeight(paragraph.getScaledHeight(this));
		imageView.setPreserveRatio(true);
		imageView.setMouseTransparent(true);
		this.textFlow.getChildren().add(imageView);
	}

	private final Map writableImagesCache;

	/**
	 * Returns a new ImageView each time over a WritableImage stored on the picture. When no image
	 * is stored, the picture manager builds one; paragraph pictures taller than THUMBNAIL_HEIGHT
	 * are first scaled by THUMBNAIL_HEIGHT divided by their height.
	 */
	protected ImageView defineImageView(Picture picture, boolean paragraph)
	{
		WritableImage image;

		if(paragraph)
		{
			image = (WritableImage) picture.getSystemResource();
		}
		else
		{
			image = (WritableImage) picture.getSystemResourceThumbnail();
		}

		if(image == null)
		{
			if(paragraph && picture.getHeight() > Picture.THUMBNAIL_HEIGHT)
			{
				picture = getPictureManager().scale(picture, (float) Picture.THUMBNAIL_HEIGHT / picture.getHeight());
			}

			image = getPictureManager().createWritableImage(picture);
		}

		if(paragraph)
		{
			picture.setSystemResourceThumbnail(image);
		}
		else
		{
			picture.setSystemResource(image);
		}

		return new ImageView(image);
	}

	/**
	 * Clears the flow, makes it the target of the paragraph callbacks for the length of the walk,
	 * and then clears the target again. An empty chain keeps the flow two normal font sizes high,
	 * unscaled.
	 */
	protected void process(TextFlow textFlow, Paragraph firstParagraph)
	{
		textFlow.getChildren().clear();

		if(firstParagraph == null)
		{
			textFlow.setMinHeight(getNormalFontSize() * 2);
		}

		this.textFlow = textFlow;

		Paragraph paragraph = firstParagraph;

		while (paragraph != null)
		{
			paragraph.display(this);
			paragraph = paragraph.getNext();
		}

		this.textFlow = null;
	}

	/**
	 * Nothing is added when a box was requested. Otherwise the stack frames, with the
	 * "net.privoria." prefix removed, the version and the message are shown in a multiline field.
	 */
	protected void buildError(ISession session, Action action, Throwable exception, String message, boolean requestBox)
	{
		super.buildError(session, action, exception, message, requestBox);

		if (requestBox)
		{			
			return;
		}

		// One line per stack frame, then the version and the message, each line ending with a
		// newline.
		StringBuilder buffer = new StringBuilder();

		StackTraceElement[] elements = exception.getStackTrace();

		// Without stack frames, only what the superclass built is shown.
		if (elements == null)
		{
			return;
		}

		for (StackTraceElement current : elements)
		{
			if (current.getClassName() == null)
			{
				continue;
			}

			buffer.append(ForString.removeStart(current.getClassName(), "net.privoria."));
			buffer.append('.');
			buffer.append(current.getMethodName());
			buffer.append('\n');
		}

		if (getVersionName() != null)
		{
			buffer.append(getVersionName().translate(session.getLocalization()));
			buffer.append('\n');
		}

		if (message != null)
		{
			buffer.append(message);
			buffer.append('\n');
		}

		session.getConsole().sectionField(Translations.xSingularsY(PredefinedNotions.APPLICATION, PredefinedNotions.INFORMATION).plural());

		session.getConsole().fieldMultiline(new StringField()
		{
			public String getValue()
			{
				return buffer.toString();
			}

			public void setValue(String value)
			{
				// the report is only shown: an edit of it is not kept
			}
		}, 30);
	}

	/**
	 * The field being edited is updated through its listener first, so the action runs with the
	 * typed value.
	 */
	public void setUserClick(Action action)
	{
		updateCurrentField(false);

		super.setUserClick(action);
	}

	/**
	 * The listener is forgotten after its update, so a second call does nothing until a field
	 * becomes current again.
	 */
	protected void updateCurrentField(boolean cancelFocusChanges)
	{
		if(this.currentFieldListener != null)
		{
			this.currentFieldListener.update(cancelFocusChanges);

			this.currentFieldListener = null;
		}
	}

	public JavaFXFileFolderManager getFolderManager()
	{
		return this.folderManager;
	}

	/**
	 * Factors for each zoom step; a Zoom value without a case gives 1.
	 */
	private double getTextZoomValue(Zoom zoom)
	{
		switch (zoom)
		{
			case SMALL:
				return 0.85d;
			case MEDIUM:
				return 1.0d;
			case LARGE:
				return 1.25d;
			case VERY_LARGE:
				return 1.5d;

			case VERY_SMALL:
				return 0.5d;
			case EXTRA_LARGE:
				return 2d;
			default:
				return 1.0d;
		}
	}

	/**
	 * Both steps truncate: 13 at scale 1.5 is 19 after adaptScale, and 19 × 1.25 = 23.75 becomes
	 * 23.
	 */
	public int computeZoom(int i)
	{
		return (int) (this.textZoom * adaptScale(i));
	}

	/**
	 * Truncates toward zero: 7 at scale 1.5 gives 10.
	 */
	public int adaptScale(int i)
	{
		return (int) (this.scale * i);
	}

	/**
	 * Without a focus request, the field left behind is updated with cancellation set to true.
	 * With one, its index becomes the focus index. If the listener at that index is the same one,
	 * nothing else happens; otherwise focus is queued on the FX thread, with focusing set so that
	 * listeners can tell it came from here.
	 */
	public void setCurrentFieldListener(FieldListener fieldListener, boolean requestFocus)
	{
		if(!requestFocus)
		{
			updateCurrentField(true);
		}

		this.currentFieldListener = fieldListener;

		if(requestFocus)
		{
			this.fieldToFocusIndex = fieldListener.getFieldIndex();

			if(this.fieldToFocusIndex >= this.fieldListeners.size())
			{
				return;
			}

			final FieldListener tempFieldListener = (FieldListener) this.fieldListeners.get(this.fieldToFocusIndex);

			if (tempFieldListener == fieldListener)
			{
				return;
			}

			Platform.runLater(() ->
			{
				focusing = true;
				tempFieldListener.requestFocus();
				focusing = false;
			});
		}
	}

	/**
	 * Moves focus one field back or forward for steps of -1 or 1; other steps, listeners not in
	 * the list and moves past either end do nothing. The inner call finds the target at its own
	 * index and returns early, so focus is asked for directly afterwards.
	 */
	public void setCurrentFieldListener(FieldListener fieldListener, int i)
	{
		if(i != 1 && i != -1)
		{
			return;
		}

		int currentIndex = this.fieldListeners.indexOf(fieldListener);

		if(currentIndex < 0)
		{
			return;
		}

		currentIndex += i;

		if(currentIndex < 0)
		{
			return;
		}

		if(currentIndex >= this.fieldListeners.size())
		{
			return;
		}

		FieldListener nextFieldListener = (FieldListener) this.fieldListeners.get(currentIndex);

		if(nextFieldListener == null)
		{
			return;
		}

		setCurrentFieldListener(nextFieldListener, true);

		nextFieldListener.requestFocus();
	}

	/**
	 * Hovering swaps in the focus background and restores the old one on exit; a click hands the
	 * block's action to setUserClick.
	 */
	protected void setAction(final Region region, final ActionBlock block)
	{
		region.setOnMouseEntered(event ->
		{
			previousBackground = region.getBackground();
			region.setBackground(focusBackground);
		});

		region.setOnMouseExited(event -> region.setBackground(previousBackground));

		region.setOnMouseClicked(event -> setUserClick(block.getAction()));
	}

	/**
	 * JavaFX accepts scene changes only on its own thread, and the first form arrives on the
	 * starting thread.
	 */
	public void runUI(Runnable runnable)
	{
		// JavaFX takes changes on its own thread only; the first form comes from the starting one
		if(Platform.isFxApplicationThread())
		{
			runnable.run();
		}
		else
		{
			Platform.runLater(runnable);
		}
	}

	protected long getAutoCloseDelay()
	{
		return AUTO_CLOSE_DELAY;
	}

	/**
	 * Each call restarts the timer: the previous thread is interrupted and ends without exiting. A
	 * new daemon thread sleeps for the delay in minutes and then exits the platform and the JVM,
	 * unless it too is interrupted first.
	 */
	public void onIdle()
	{
		if(this.autoCloseThread != null && this.autoCloseThread.isAlive())
		{
			this.autoCloseThread.interrupt();
		}

		this.autoCloseThread = new Thread(() ->
		{
			boolean stopEvent = false;

			try
			{
				Thread.sleep(getAutoCloseDelay() * 60l * 1000l);
			}
			catch (InterruptedException e)
			{
				stopEvent = true;
			}

			if (!stopEvent)
			{
				Platform.runLater(() ->
				{
					Platform.exit();
					System.exit(0);
				});
			}
		});
		autoCloseThread.setDaemon(true);
		autoCloseThread.start();
	}

	/**
	 * Every call returns a new database object.
	 */
	public SQLDatabase buildSQLDatabase()
	{
		return new SQLJetDatabase();
	}

	/**
	 * Clamps the stored scale to the range 1 to 3: 0.8 gives 1, 2.5 stays 2.5, and 4 gives 3. A
	 * setting with no value gives 1.
	 */
	final float computeScale()
	{
		if(scaleSetting.getValue() == null)
		{
			return SCALE_DEFAULT;
		}
		
		return Math.min(Math.max(this.scaleSetting.getFloat(), SCALE_DEFAULT), 3f);
	}

	/**
	 * Shows the translated message, capitalised, in the normal font over the main stage: visible
	 * for 1000 ms, with 300 ms fades in and out.
	 */
	public void doToast(ITranslation toastTranslation)
	{
		int duration = 1000;
		int fadeInDuration = 300;
		int fadeOutDuration = 300;

		Font textFont = defineFont(TextFont.NORMAL, TextHeight.NORMAL);

		Toast.makeText(getPrimaryStage(), textFont, 
				ForString.capitalizeFirst(toastTranslation.translate(getLocalization())), 
				duration, fadeInDuration, fadeOutDuration);
	}
}
