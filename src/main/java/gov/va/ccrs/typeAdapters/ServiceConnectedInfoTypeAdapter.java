/*
 * Reads one JSON object into a ServiceConnectedInfo with Gson's streaming reader, filling the
 * percentage, the flag and the condition and skipping unknown or null properties. A JSON null in
 * place of the object is consumed and yields null. Writing produces nothing.
 */
package gov.va.ccrs.typeAdapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import gov.va.ccrs.entities.ccra.ServiceConnectedInfo;
import gov.va.ccrs.helpers.NumberHelper;

import java.io.IOException;
import java.math.BigDecimal;

public class ServiceConnectedInfoTypeAdapter extends TypeAdapter<ServiceConnectedInfo> {
	
    @Override
    public ServiceConnectedInfo read(JsonReader reader) throws IOException {
        ServiceConnectedInfo service = null;

        if (reader.peek() != JsonToken.NULL) {
        	service = new ServiceConnectedInfo();

            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                // A null property value is consumed and the field left at its default, so the loop
                // can go on to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    switch (name) {
                        case "ServiceConnectedPercentage":
                        	// The percentage is read as text, so both 40 and "40" reach
                        	// NumberHelper. When the helper returns null the setter is not called
                        	// and the field keeps its default.
                        	BigDecimal percent = NumberHelper.stringToBigDecimal(reader.nextString());
                        	if (percent != null) {
                        		service.setServiceConnectedPercentage(percent);
                        	}
                            break;
                        case "ServiceConnected":
                            // The value must be a JSON true or false literal. Any other token,
                            // including the quoted string "true", makes nextBoolean throw and ends
                            // the read.
                            service.setServiceConnected(reader.nextBoolean());
                            break;
                        case "ServiceConnectedCondition":
                            service.setServiceConnectedCondition(reader.nextString());
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        } else {
            reader.skipValue();
        }
        return service;
    }

    @Override
    public void write(JsonWriter jsonWriter, ServiceConnectedInfo serviceConnectedInfo) throws IOException {
    }
}
