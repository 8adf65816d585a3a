// Stand-in for the SOAP library's envelope (ksoap2's SoapSerializationEnvelope): holds the
// request body going out and the reply body coming back.
package org.ksoap2.serialization;

public class SoapSerializationEnvelope {

	/** SOAP version; 110 is SOAP 1.1, the only one this stand-in writes. */
	public final int version;
	/** Request body, a SoapObject. */
	public Object bodyOut;
	/** The library's .NET-style flag; this stand-in writes the same XML either way. */
	public boolean dotNet;
	/** Reply body, a SoapObject, set by the transport. */
	public Object bodyIn;

	public SoapSerializationEnvelope(int version) {
		this.version = version;
	}
}
