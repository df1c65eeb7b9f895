package net.privoria.genuine.map;

/**
 * A place shown on a map, with the id of the record it comes from, a title, a type and a
 * description.
 */
public class PlaceInformation extends Place
{
	public PlaceInformation(Place place)
	{
		super(place.getLatitude(), place.getLongitude());
	}

	public long getId()
	{
		return this.id;
	}

	public void setId(long id)
	{
		this.id = id;
	}

	public String getTitle()
	{
		return this.title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public String getType()
	{
		return this.type;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public String getContent()
	{
		return this.content;
	}

	public void setContent(String content)
	{
		this.content = content;
	}

	private long id;

	private String title;

	private String type;

	private String content;
}
