package JalreTec;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/*	File chooser filter that shows folders and the files
	ending in one extension, under its description.
*/

public class ExampleFileFilter
extends FileFilter
{
	//	data

	private String	fExtension;
	private String	fDescription;

	//	structors

	public ExampleFileFilter(String aExtension, String aDescription)
	{
		fExtension	= aExtension;
		fDescription	= aDescription;
	}

	//	methods

	public boolean accept(File aFile)
	{
		// Folders always show, so the user can move through them.
		return aFile.isDirectory() || aFile.getName().endsWith("." + fExtension);
	}

	public String getDescription()
	{
		return fDescription;
	}
}
