// Stand-in for the SOAP library's request/reply object (ksoap2's SoapObject, which no registry
// serves): a named element in a namespace with an ordered list of named properties.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {

	public final String namespace;
	public final String name;
	public final List<String> names = new ArrayList<String>();
	public final List<Object> values = new ArrayList<Object>();

	public SoapObject(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	public SoapObject addProperty(String name, Object value) {
		names.add(name);
		values.add(value);
		return this;
	}

	/** Property i; its toString() is the property's text. */
	public Object getProperty(int i) {
		return values.get(i);
	}
}
