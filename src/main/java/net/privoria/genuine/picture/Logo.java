/*
 * Holds a small logo either as an imported picture or as a 7 by 7 grid of fill policies, and turns
 * the grid into a 64-pixel-square image when asked. A picture from loading or setValue is
 * persistent. One rendered from the grid, or drawn by a subclass, is volatile: it is not saved and
 * does not count toward isEmpty. getPicture renders the grid only while no picture is held, and
 * setPixel leaves a held picture in place. load and save use a single "logo" child node holding
 * the persistent picture plus one "pixel" node per filled cell, and buildForEdition assembles
 * import, delete, preview, subclass header and grid editor.
 */
package net.privoria.genuine.picture;

import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.Node;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.print.ImageSize;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.translation.world.ImportTranslation;
import net.privoria.genuine.translation.world.PictureTranslation;
import net.privoria.genuine.ui.BackgroundFillPolicy;
import net.privoria.genuine.ui.Color;
import net.privoria.genuine.ui.IColor;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.Tint;
import net.privoria.genuine.ui.VariableColor;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableShortAction;
import net.privoria.genuine.ui.action.EditedObject;
import net.privoria.genuine.ui.action.MenuAction;
import net.privoria.genuine.ui.action.MessageCollector;
import net.privoria.genuine.ui.action.MiddleAction;
import net.privoria.genuine.ui.field.PictureField;

public class Logo extends PictureField {

	public static final Notion LOGO = new Notion("icon", "icône", FRGender.MASCULINE);

	/**
	 * Node and attribute names shared by load and save; both sides must use the same names for
	 * saved logos to read back.
	 */
	public static final String LOGO_KEY = "logo";
	public static final String PIXEL_KEY = "pixel";
	public static final String X_KEY = "x";
	public static final String Y_KEY = "y";

	/**
	 * Colour with all channels zero, written over every image pixel before cells are drawn, so
	 * empty cells stay transparent.
	 */
	private static final IColor TRANSPARENT_COLOR = new Color(0, 0, 0, 0);

	/**
	 * Grid side length; with a 64-pixel thumbnail each cell is 64 / 7 = 9 pixels wide under
	 * integer division.
	 */
	public static final int PIXELS_COUNT = 7;

	/**
	 * Edited-object key handed to the menu action built in buildForEdition.
	 */
	public final EditedObject moreEditedObject = Action.defineEditedObject();
	
	/**
	 * Indexed [x][y], always PIXELS_COUNT square; null marks an empty cell.
	 */
	private final BackgroundFillPolicy[][] matrix;

	/**
	 * Cached result of hasSomePixels; null means unknown and forces a rescan, so every change to
	 * matrix must reset it.
	 */
	private Boolean somePixels;
	private Picture picture;
	/**
	 * True when picture was rendered from the grid or drawn by a subclass; such a picture is
	 * neither saved nor counted as content.
	 */
	private boolean pictureVolatile;

	public Logo() {

		super(Picture.THUMBNAIL_HEIGHT * 2, true);
		
		this.matrix = new BackgroundFillPolicy[PIXELS_COUNT][PIXELS_COUNT];
		// Starts with no picture and every cell null, which also primes somePixels to false.
		clear();

	}
	
	/**
	 * Only a picture from loading or setValue counts as real content.
	 */
	protected final boolean hasPersistentPicture() {
		
		if(picture == null) {
			return false;
		}

		if(pictureVolatile) {
			return false;
		}
		
		return true;

	}

	public final boolean hasSomePixels() {

		if(this.somePixels != null) {
			return this.somePixels;
		}

		// Scans at most once per change: the first non-null cell caches true and breaks both
		// loops; a grid with no filled cell caches false.
		this.somePixels = false;
		for(int y=0; y < PIXELS_COUNT; y++) {
			for(int x=0; x < PIXELS_COUNT; x++) {
				if(getPixel(x, y) != null) {
					this.somePixels = true;
					break;
				}
			}
			if(this.somePixels) {
				break;
			}
		}

		return this.somePixels;

	}

	/**
	 * A rendered volatile picture alone still counts as empty, and this result gates copying,
	 * deleting and saving.
	 */
	public final boolean isEmpty() {

		if(hasPersistentPicture()) {
			return false;
		}

		if(hasSomePixels()) {
			return false;
		}

		return true;

	}

	public final boolean isCopiable() {

		if(isEmpty()) {
			return false;
		}

		return true;

	}

	public final void setPixels(Logo source) {

		// Copies each column's contents, so both logos keep their own column arrays afterwards
		// and a later setPixel on either does not show in the other.
		for(int x=0; x < PIXELS_COUNT; x++) {
			System.arraycopy(source.matrix[x], 0, this.matrix[x], 0, PIXELS_COUNT);
		}
		// Forces hasSomePixels to rescan the copied grid.
		this.somePixels = null;

	}

	public Picture getPicture(ISession session) {

		// Renders the grid lazily on first request and otherwise returns the held picture
		// unchanged; the result is null when there are neither picture nor pixels, or when the
		// session has no picture manager.
		if(this.picture == null && hasSomePixels()) {
			updatePictureFromPixels(session.getPictureManager());
		}

		return this.picture;

	}

	public final void buildForEdition(ISession session, Action action, Iterable options, ITranslation title) {

		session.getConsole().section().actionSubSection(new MenuAction(action, moreEditedObject) {
			@Override
			protected void fillActions(Action action, ISession session) {
				add(new MiddleAction(action) {
					@Override
					protected ITranslation getTitle() {
						return ImportTranslation.INSTANCE;
					}
					@Override
					public IIcon getIcon() {
						return Icon.DOWNLOAD;
					}
					@Override
					public boolean canExecute(ISession session) {
						// Import is offered only when a picture manager exists and reports it can
						// pick; the manager receives this field through pick(Logo.this).
						if(session.getPictureManager() == null) {
							return false;
						}
						if(!session.getPictureManager().canPickPicture()) {
							return false;
						}
						return true;
					}
					@Override
					protected Action executeInternal(ISession session) {
						session.getPictureManager().pick(Logo.this);
						return getBackAction();
					}
				});
				add(new ConfirmableShortAction(action) {
					@Override
					protected ITranslation getTitle() {
						return DeleteTranslation.INSTANCE;
					}
					@Override
					public IIcon getIcon() {
						return Icon.DELETE;
					}
					@Override
					public boolean canExecute(ISession session) {
						// Delete is enabled only when there is real content; confirming it calls
						// clear, which drops both the picture and the grid.
						if(Logo.this.isEmpty()) {
							return false;
						}
						return true;
					}
					@Override
					protected void fillConfirmationMessages(ISession session, MessageCollector messages) {
						messages.addOne(DeleteTranslation.INSTANCE, PictureTranslation.INSTANCE);
					}
					@Override
					protected void executeConfirmed(ISession session) {
						Logo.this.clear();
					}
				});
			}
		}).decorationSection(title);
		
		// The preview goes through getPicture, so opening the editor renders the grid if no
		// picture is held.
		session.getConsole().picture(getPicture(session), ImageSize.EIGHTH);

		// Hook for subclasses to add fields between the preview and the grid editor; empty here.
		buildHeader(session, action);
		session.getConsole().actionOpenableIconDecoration(new EditLogoAction(action, this, options));
		
	}
	
	protected void buildHeader(ISession session, Action action) {
		
	}
	
	public final void load(INodeLoader loader) {
		
		// A missing logo node leaves the current state untouched.
		Node logoNode = loader.getNode(LOGO_KEY);
		if(logoNode == null) {
			return;
		}
		
		loadInternal(logoNode);
		
	}

	protected void loadInternal(INodeLoader loader) {
		
		// loadNode yields null for a node without a valid picture, so a grid-only logo loads with
		// no picture.
		this.picture = Picture.loadNode(loader);
		this.pictureVolatile = false;

		for(INodeLoader pixelNode : (Iterable<INodeLoader>) loader.getNodes(PIXEL_KEY)) {

			// Missing coordinates default to 0, and setPixel drops any that fall outside the grid.
			int x = pixelNode.getIntegerOrZero(X_KEY);
			int y = pixelNode.getIntegerOrZero(Y_KEY);

			Serial serial = Serial.fromLoad(pixelNode);
			// The stored serial is compared with each policy in turn; a serial matching none
			// leaves the cell unchanged.
			for(BackgroundFillPolicy backgroundFillPolicy : BackgroundFillPolicy.values()) {
				if(backgroundFillPolicy.getSerial().equals(serial)) {
					setPixel(x, y, backgroundFillPolicy);
					break;
				}
			}

		}
		
	}

	protected boolean needSave() {
		
		if(isEmpty()) {
			return false;
		}
		
		return true;
		
	}
	
	public final void save(INodeSaver saver) {
		
		if(!needSave()) {
			return;
		}

		// Writes a single logo child so that load finds it under the same key.
		saveInternal(saver.addNode(LOGO_KEY));
		
	}
	
	protected void saveInternal(INodeSaver saver) {

		if(hasPersistentPicture()) {
			// Always saved with alpha, so transparent areas survive a reload.
			Picture.saveNode(saver, this.picture, true);
		}

		if(hasSomePixels()) {
			// Writes only filled cells, each as a pixel node carrying x, y and the policy serial.
			for(int y=0; y < PIXELS_COUNT; y++) {
				for(int x=0; x < PIXELS_COUNT; x++) {
					BackgroundFillPolicy backgroundFillPolicy = getPixel(x, y);
					if(backgroundFillPolicy == null) {
						continue;
					}
					INodeSaver pixelSaver = saver.addNode(PIXEL_KEY);
					pixelSaver.setInteger(X_KEY, x);
					pixelSaver.setInteger(Y_KEY, y);
					backgroundFillPolicy.getSerial().save(pixelSaver);
				}
			}

		}
		
	}

	@Override
	public final Picture getValue(ISession session) {
		return this.picture;
	}

	@Override
	public final void setValue(ISession session, Picture picture) {

		// A null picture is ignored rather than clearing the logo.
		if(picture == null) {
			return;
		}

		// Clearing first drops the grid, so an imported picture replaces any drawn pixels.
		clear();

		// Scales to thumbnail height: a picture 256 pixels tall gets scale 64 / 256 = 0.25.
		float scale = (float) Picture.THUMBNAIL_HEIGHT / picture.getHeight();
		this.picture = session.getPictureManager().scale(picture, scale);
		this.pictureVolatile = false;

	}

	/**
	 * No bounds check: coordinates outside 0..6 throw ArrayIndexOutOfBoundsException, while
	 * getPixelControlled returns null for them.
	 */
	public final BackgroundFillPolicy getPixel(int x, int y) {
		return this.matrix[x][y];
	}
	public final void setPixel(int x, int y, BackgroundFillPolicy backgroundFillPolicy) {

		// Out-of-range coordinates are ignored without notice.
		if(x < 0) {
			return;
		}
		if(y < 0) {
			return;
		}
		if(x >= PIXELS_COUNT) {
			return;
		}
		if(y >= PIXELS_COUNT) {
			return;
		}

		// Writing the value a cell already holds keeps the pixel cache valid.
		if(this.matrix[x][y] == backgroundFillPolicy) {
			return;
		}

		this.matrix[x][y] = backgroundFillPolicy;

		this.somePixels = null;

	}

	/**
	 * Picks the policy, if any, that fills the triangle in one corner of cell (x, y), so that
	 * diagonal edges look smoothed.
	 */
	public final BackgroundFillPolicy getCorner(int x, int y, Corner corner) {

		// The corner is not drawn if the pixel inside is not defined.

		if(getPixelControlled(x, y) == BackgroundFillPolicy.NONE) {
			// Only NONE stops the triangle here; an empty (null) cell can still take one from its
			// neighbours.
			return null;
		}

		// The corner must be defined.

		BackgroundFillPolicy result = getUnsmoothedCorner(x, y, corner);
		if(result == null) {
			return null;
		}

		// Check for smooth aspect of the triangle.

		for(Corner edgeCorner : Corner.values()) {

			// Rejects the triangle when the horizontal neighbour on this corner's side has a
			// differently filled corner on the shared edge (its right corners for a left corner,
			// its left corners for a right one), so two triangles of different policies never meet
			// along one edge.
			BackgroundFillPolicy edgeHorizontalBackgroundFillPolicy = getUnsmoothedCorner(x + corner.getHorizontal(), y, edgeCorner);
			if(edgeHorizontalBackgroundFillPolicy != null && edgeHorizontalBackgroundFillPolicy != result) {
				if(corner.isLeft() && edgeCorner.isRight()) {
					return null;
				}
				if(corner.isRight() && edgeCorner.isLeft()) {
					return null;
				}
			}

			// Same test against the vertical neighbour, with top corners facing bottom ones.
			BackgroundFillPolicy edgeVerticalBackgroundFillPolicy = getUnsmoothedCorner(x, y + corner.getVertical(), edgeCorner);
			if(edgeVerticalBackgroundFillPolicy != null && edgeVerticalBackgroundFillPolicy != result) {
				if(corner.isTop() && edgeCorner.isBottom()) {
					return null;
				}
				if(corner.isBottom() && edgeCorner.isTop()) {
					return null;
				}
			}

		}

		return result;

	}
	protected final BackgroundFillPolicy getUnsmoothedCorner(int x, int y, Corner corner) {
		return getCornerFromNeighbours(x, y, corner);
	}
	/**
	 * A corner takes a policy only when the horizontal and vertical neighbours on that corner's
	 * side agree with each other, and also with the cell itself when it is filled. Example: an
	 * empty cell whose two neighbours both hold policy P returns P, filling the notch of a
	 * diagonal; if the neighbours differ, it returns null.
	 */
	protected final BackgroundFillPolicy getCornerFromNeighbours(int x, int y, Corner corner) {

		BackgroundFillPolicy pixel = getPixelControlled(x, y);
		if(pixel == null) {
			pixel = getPixelControlled(x + corner.getHorizontal(), y);
			if(getPixelControlled(x, y + corner.getVertical()) != pixel) {
				return null;
			}
		}
		else {
			if(getPixelControlled(x + corner.getHorizontal(), y) != pixel) {
				return null;
			}
			if(getPixelControlled(x, y + corner.getVertical()) != pixel) {
				return null;
			}
		}

		// NONE never yields a triangle.
		if(pixel == BackgroundFillPolicy.NONE) {
			pixel = null;
		}

		return pixel;
		
	}
	/**
	 * Cells outside the grid read as null, just like empty cells, so edge cells have nothing to
	 * smooth against beyond the border.
	 */
	BackgroundFillPolicy getPixelControlled(int x, int y) {
		if(x < 0) {
			return null;
		}
		if(y < 0) {
			return null;
		}
		if(x >= PIXELS_COUNT) {
			return null;
		}
		if(y >= PIXELS_COUNT) {
			return null;
		}
		return this.matrix[x][y];
	}

	public final int getPixelsCount() {
		return PIXELS_COUNT;
	}
	public final int getPixelSize() {
		// 64 / 7 = 9 pixels per cell.
		return (Picture.THUMBNAIL_HEIGHT / PIXELS_COUNT);
	}
	public final int getPixelBorder() {
		// Centres the grid: (64 - 9 * 7) / 2 = 1 / 2 = 0, so the spare pixel falls on the right
		// and bottom.
		return (Picture.THUMBNAIL_HEIGHT - (getPixelSize() * PIXELS_COUNT)) / 2;
	}

	/**
	 * Replaces picture with a blank square thumbnail marked volatile; subclasses draw into the
	 * returned picture.
	 */
	protected Picture definePictureVolatile() {
		this.picture = new Picture(Picture.THUMBNAIL_HEIGHT, Picture.THUMBNAIL_HEIGHT, true);
		this.pictureVolatile = true;
		return this.picture;
	}

	/**
	 * Draws in three passes: every pixel transparent, then each filled cell as a square, then
	 * corner triangles; a null manager leaves the picture as it was.
	 */
	public final void updatePictureFromPixels(IPictureManager pictureManager) {

		if(pictureManager == null) {
			return;
		}

		definePictureVolatile();

		VariableColor variableColor = new VariableColor();
		variableColor.setColor(TRANSPARENT_COLOR);
		for(int y=0; y < this.picture.getHeight(); y++) {
			for(int x=0; x < this.picture.getWidth(); x++) {
				this.picture.setPixel(x, y, variableColor);
			}
		}

		int pixelSize = getPixelSize();
		int pixelBorder = getPixelBorder();

		variableColor = new VariableColor();

		for(int y=0; y < PIXELS_COUNT; y++) {
			for(int x=0; x < PIXELS_COUNT; x++) {

				BackgroundFillPolicy backgroundFillPolicy = this.matrix[x][y];
				if(backgroundFillPolicy == null) {
					continue;
				}

				Tint tint = backgroundFillPolicy.getTint();
				// A policy without a tint leaves its square transparent.
				if(tint == null) {
					continue;
				}
				IColor color = pictureManager.getColor(tint);

				for(int yP = 0; yP < pixelSize; yP++) {
					for(int xP = 0; xP < pixelSize; xP++) {
						int _xP = pixelBorder + x * pixelSize + xP;
						int _yP = pixelBorder + y * pixelSize + yP;
						variableColor.setColor(color);
						// Lightens toward white with weight 0.20 at the top row, falling to 0.20 *
						// (1 - 63 / 64), about 0.003, at the bottom; drawTriangle uses the same
						// formula so triangles match their squares.
						variableColor.setAverage(Color.White, 0.20 * (1 - (double)_yP / (double)this.picture.getHeight()));
						this.picture.setPixel(_xP, _yP, variableColor);
					}
				}

			}
		}

		for(int y=0; y < PIXELS_COUNT; y++) {
			for(int x=0; x < PIXELS_COUNT; x++) {
				// All four corners of every cell, empty ones included, are tried, and getCorner
				// decides which of them get drawn.
				drawTriangle(pictureManager, this.picture, x, y, Corner.LEFT_TOP);
				drawTriangle(pictureManager, this.picture, x, y, Corner.RIGHT_TOP);
				drawTriangle(pictureManager, this.picture, x, y, Corner.LEFT_BOTTOM);
				drawTriangle(pictureManager, this.picture, x, y, Corner.RIGHT_BOTTOM);
			}
		}

	}

	protected final void drawTriangle(IPictureManager pictureManager, Picture picture, int x, int y, Corner corner) {

		BackgroundFillPolicy backgroundFillPolicy = getCorner(x, y, corner);
		if(backgroundFillPolicy == null) {
			return;
		}

		Tint tint = backgroundFillPolicy.getTint();
		if(tint == null) {
			return;
		}

		VariableColor variableColor = new VariableColor();
		IColor color = pictureManager.getColor(tint);

		int pixelSize = getPixelSize();
		int pixelBorder = getPixelBorder();

		for(int yP = 0; yP < pixelSize; yP++) {
			for(int xP = 0; xP < pixelSize; xP++) {
				// Keeps the half-square on the corner's side of a diagonal; with pixelSize 9,
				// LEFT_TOP keeps xP + yP <= 8 (45 pixels), RIGHT_TOP keeps yP < xP, LEFT_BOTTOM
				// keeps xP < yP, and RIGHT_BOTTOM keeps xP + yP >= 9 (36 pixels).
				switch(corner) {
				case LEFT_TOP:
					if(xP + yP >= pixelSize) {
						continue;
					}
					break;
				case RIGHT_TOP:
					if(pixelSize - xP + yP >= pixelSize) {
						continue;
					}
					break;
				case LEFT_BOTTOM:
					if(xP + (pixelSize - yP) >= pixelSize) {
						continue;
					}
					break;
				case RIGHT_BOTTOM:
					if(pixelSize - xP + (pixelSize - yP) > pixelSize) {
						continue;
					}
					break;
				}
				int _xP = pixelBorder + x * pixelSize + xP;
				int _yP = pixelBorder + y * pixelSize + yP;
				variableColor.setColor(color);
				variableColor.setAverage(Color.White, 0.20 * (1 - (double)_yP / (double)picture.getHeight()));
				picture.setPixel(_xP, _yP, variableColor);
			}
		}

	}

	/**
	 * Resets to empty; somePixels is set straight to false instead of null because the answer is
	 * known.
	 */
	public void clear() {

		this.picture = null;

		for(int y=0; y < PIXELS_COUNT; y++) {
			for(int x=0; x < PIXELS_COUNT; x++) {
				this.matrix[x][y] = null;
			}
		}

		this.somePixels = false;

	}

}
