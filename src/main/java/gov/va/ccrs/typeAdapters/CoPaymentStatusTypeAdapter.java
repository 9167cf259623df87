/*
 * Reads a co-payment status object field by field: strings for the group and means test, JSON
 * booleans for the exposure indicators, and a yyyy-MM-dd date converted through DateHelper. Its
 * array of service-connected entries is parsed by ServiceConnectedInfoTypeAdapter. Each non-null
 * entry is linked back to this CoPaymentStatus and gathered in a set, which is attached once the
 * keys run out. Null values and unknown keys are consumed and ignored, a top-level null returns
 * null, and writing produces nothing.
 */
package gov.va.ccrs.typeAdapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import gov.va.ccrs.entities.ccra.CoPaymentStatus;
import gov.va.ccrs.entities.ccra.ServiceConnectedInfo;
import gov.va.ccrs.helpers.DateHelper;

import java.io.IOException;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class CoPaymentStatusTypeAdapter extends
		TypeAdapter<CoPaymentStatus> {

	public CoPaymentStatusTypeAdapter() {
	}

	@Override
	public void write(JsonWriter out, CoPaymentStatus value) throws IOException {
		// writes nothing
	}

	@Override
	public CoPaymentStatus read(JsonReader reader) throws IOException {

		CoPaymentStatus copayment = null;

		if (reader.peek() != JsonToken.NULL) {
			Set<ServiceConnectedInfo> services = new HashSet<>();
			copayment = new CoPaymentStatus();

			reader.beginObject();
			while (reader.hasNext()) {
				String name = reader.nextName();
				JsonToken tokenType = reader.peek();
				// Consuming a null with skipValue keeps the reader in step for the next nextName,
				// and the matching setter is not called, so that field keeps whatever default the
				// entity gives it.
				if (tokenType != JsonToken.NULL) {
					switch (name) {

					case ("PriorityEnrollmentGroup"):
						copayment.setPriorityEnrollmentGroup(reader.nextString());
						break;

					case ("CurrentMeansTest"):
						copayment.setCurrentMeansTest(reader.nextString());
						break;

					case ("AgentOrangeExposureIndicator"):
						// nextBoolean accepts only a JSON true or false; a quoted "true" or any
						// other token makes it throw, which aborts the whole read.
						copayment.setAgentOrangeExposureIndicator(reader
								.nextBoolean());
						break;

					case ("CombatVeteranEligibilityIndicator"):
						copayment.setCombatVeteranEligibilityIndicator(reader.nextBoolean());
						break;

					case ("CombatVeteranEndDate"):
						Date veteranEndDate = DateHelper.toDate(reader
								.nextString(), "yyyy-MM-dd");
						copayment.setCombatVeteranEndDate(veteranEndDate);
						break;

					case ("Project112SHADIndicator"):
						copayment.setProject112shadindicator(reader
								.nextBoolean());
						break;

					case ("SouthwestAsiaIndicator"):
						copayment.setSouthwestAsiaIndicator(reader.nextBoolean());
						break;

					case ("IonizingRadiationIndicator"):
						copayment.setIonizingRadiationIndicator(reader.nextBoolean());
						break;

					case ("CampLejeuneIndicator"):
						copayment.setCampLejeuneIndicator(reader.nextBoolean());
						break;

					case ("ServiceConnectedInfo"):
						ServiceConnectedInfoTypeAdapter serviceAdapter = new ServiceConnectedInfoTypeAdapter();
						ServiceConnectedInfo service = null;
						reader.beginArray();
						while (reader.hasNext()) {
							service = serviceAdapter.read(reader);
							// The back-reference points at the object that is still being filled,
							// so fields read after this array still reach it through the link.
							if (service != null) {
								service.setCoPaymentStatus(copayment);
								services.add(service);
							}
						}
						reader.endArray();
						break;

					default:
						reader.skipValue();
						break;
					}
				} else {
					reader.skipValue();
				}
			}

			copayment.setServiceConnectedInfos(services);

			reader.endObject();

		} else {
			reader.skipValue();
		}

		return copayment;
	}
}
