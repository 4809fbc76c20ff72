package com.elberio.youngturks.helpers;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Loads list items from an XML raw resource.
 */
 public class XmlContentLoader
{
	
	/**
	 * Shared by every loadItems call, which appends to it and returns it, so a second call on the
	 * same loader duplicates every entry.
	 */
	ArrayList items;

	Document document;
	
	FragmentActivity activity;
	
	int rawResId;
	
	public XmlContentLoader(FragmentActivity activity,int rawResId)
	{
		this.rawResId = rawResId;
		this.activity = activity;
		items = new ArrayList();
	}
	
	public String getChildText(Element element,String tag)
	{
		// Only the first matching descendant counts; a missing tag gives an empty string, never
		// null.
		return getNodeText(element.getElementsByTagName(tag).item(0)); // Get the first child
	}

	// Get the text from the node...	
	public final String getNodeText(Node node)
	{
		if ((node == null) || !node.hasChildNodes())
			return "";
		
		Node child = node.getFirstChild();  
		while(child != null)
		{
			// Only the first direct text child is returned; CDATA and element children are
			// skipped.
			if (child.getNodeType() == Node.TEXT_NODE)
				return child.getNodeValue();
			child = child.getNextSibling();
		}
		
		return "";
	}

	//Function to parse XML and return an array list of maps with our content...
	public ArrayList loadItems()
	{
		Element row;
		HashMap item;
		// A failed load leaves this null, and the next line then throws out of loadItems.
		document = loadDocument(rawResId); // Get saved locally Documet
		// Each item element, at any depth, becomes one map holding the five keys below.
		NodeList nodelist = document.getElementsByTagName("item");
		for(int i = 0; i < nodelist.getLength(); i++)
		{
			item = new HashMap();
			row = (Element) nodelist.item(i);
			item.put("name", getChildText(row, "name"));
			item.put("designation", getChildText(row, "designation"));
			item.put("organisation", getChildText(row, "organisation"));
			item.put("pages", getChildText(row, "pages"));
			item.put("image", getChildText(row, "image"));
			items.add(item);
		}
		return items;
	}
	
	/**
	 * 
	 * @param resId
	 * @return the parsed document, or null if parsing failed
	 */
	public Document loadDocument(int resId)
	{
		// load and parse the XML raw resource.
		Document document = null;
		DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
		try
		{
			DocumentBuilder builder = builderFactory.newDocumentBuilder();

			// Access the raw resources
			InputStream in =  activity.getResources().openRawResource(resId);
		
			
			try{
				int size = in.available(); 
				byte[] buffer = new byte[size];
				in.read(buffer);
				in.close();
				String xmlString = new String(buffer);
				Log.i("XML",xmlString);
				InputSource inputSource = new InputSource();
				inputSource.setCharacterStream(new StringReader(xmlString));
				document = builder.parse(inputSource);
			}catch(IOException e){
				
			}
			}
		catch (ParserConfigurationException e)
		{
			Log.e("Error: ", e.getMessage());
		}
		catch (SAXException e)
		{
			Log.e("Error: ", e.getMessage());
		}
		// Null when the parser cannot be configured, the XML is malformed, or reading fails.
		return document;
	}
	
	
}
