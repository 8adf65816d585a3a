// Stand-in for the SOAP library's request/reply object (an obfuscated ksoap2 SoapObject, which
// no registry serves): a named element in a namespace with an ordered list of named properties.
package a.a.a;

import java.util.ArrayList;
import java.util.List;

public class h {

	public final String namespace;
	public final String name;
	public final List<String> names = new ArrayList<String>();
	public final List<Object> values = new ArrayList<Object>();

	public h(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	/** Adds a property. */
	public h b(String name, Object value) {
		names.add(name);
		values.add(value);
		return this;
	}

	/** Property i; its toString() is the property's text. */
	public Object a_(int i) {
		return values.get(i);
	}
}
