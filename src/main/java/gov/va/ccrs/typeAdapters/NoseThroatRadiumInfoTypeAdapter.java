/*
 * Reads a NoseThroatRadiumInfo from one JSON object: several strings, three JSON booleans, and two
 * dates parsed with the yyyy-MM-dd pattern through DateHelper. Each key maps to exactly one
 * setter, so a repeated key overwrites the earlier value. Null values and unrecognised keys are
 * consumed and ignored, and a top-level null is consumed and yields null. No constructor is
 * declared, so the implicit one is used, and writing emits nothing.
 */
package gov.va.ccrs.typeAdapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import gov.va.ccrs.entities.ccra.NoseThroatRadiumInfo;
import gov.va.ccrs.helpers.DateHelper;

import java.io.IOException;
import java.util.Date;

public class NoseThroatRadiumInfoTypeAdapter extends
		TypeAdapter<NoseThroatRadiumInfo> {

	@Override
	public void write(JsonWriter out, NoseThroatRadiumInfo value)
			throws IOException {
		//writes nothing
	}

	@Override
	public NoseThroatRadiumInfo read(JsonReader reader) throws IOException {
		NoseThroatRadiumInfo record = null;
		if (reader.peek() != JsonToken.NULL) {
			record = new NoseThroatRadiumInfo();
			reader.beginObject();
			while (reader.hasNext()) {
				String name = reader.nextName();
				JsonToken tokenType = reader.peek();
				if (tokenType != JsonToken.NULL) {
					switch (name) {

					case ("DeterminationFacility"):
						record.setDeterminationFacility(reader.nextString());
						break;
						
					// DiagnosedWithCancer must be a JSON boolean, while ReceivingTreatment below
					// is read as a string; a token of the wrong kind makes nextBoolean or
					// nextString throw.
					case ("DiagnosedWithCancer"):
						record.setDiagnosedWithCancer(reader.nextBoolean());
						break;

					case ("DiagnosisVerifiedDate"):
						Date diagnosisVerifiedDate = DateHelper.toDate(reader.nextString(), "yyyy-MM-dd");
						record.setDiagnosisVerifiedDate(diagnosisVerifiedDate);
						break;
						
					case ("FromAviatorServiceBefore1955"):
						record.setFromAviatorServiceBefore1955(reader.nextBoolean());
						break;
						
					case ("FromSubmarinerServiceBefore1965"):
						record.setFromSubmarinerServiceBefore1965(reader.nextBoolean());
						break;

					case ("ReceivingTreatment"):
						record.setReceivingTreatment(reader.nextString());
						break;
						
					case ("VerificationDate"):
						Date verificationDate = DateHelper.toDate(reader.nextString(), "yyyy-MM-dd");
						record.setVerificationDate(verificationDate);
						break;
						
					case ("VerificationFacility"):
						record.setVerificationFacility(reader.nextString());
						break;
						
					case ("VerificationMethod"):
						record.setVerificationMethod(reader.nextString());
						break;
						
					default:
						reader.skipValue();
						break;
					}
				} else {
					reader.skipValue();
				}
			}

			// endObject checks for the closing brace and leaves the reader just past this object,
			// so an enclosing array loop can read the next element.
			reader.endObject();

		} else {
			reader.skipValue();
		}

		return record;
	}

}
