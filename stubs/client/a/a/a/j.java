// Stand-in for the SOAP library's envelope (an obfuscated ksoap2 SoapSerializationEnvelope):
// holds the request body going out and the reply body coming back.
package a.a.a;

public class j {

	/** SOAP version; 110 is SOAP 1.1, the only one this stand-in writes. */
	public final int version;
	/** Request body, an h. */
	public Object b;
	/** The library's .NET-style flag; this stand-in writes the same XML either way. */
	public boolean p;
	/** Reply body, an h, set by the transport. */
	public Object a_3;

	public j(int version) {
		this.version = version;
	}
}
