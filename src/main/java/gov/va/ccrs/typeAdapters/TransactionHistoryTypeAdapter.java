/*
 * Reads one transaction-history JSON object into a TransactionHistory, parsing its two dates in
 * yyyy-MM-dd form and copying the reason and status as text. ReferralTypeAdapter calls it once for
 * every element of a referral's TransactionHistory array. A JSON null element is consumed and
 * yields null, which that caller leaves out of its set.
 */
package gov.va.ccrs.typeAdapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import gov.va.ccrs.entities.ccra.TransactionHistory;
import gov.va.ccrs.helpers.DateHelper;

import java.io.IOException;

public class TransactionHistoryTypeAdapter extends TypeAdapter<TransactionHistory> {
    @Override
    public TransactionHistory read(JsonReader reader) throws IOException {
        TransactionHistory record = null;

        if (reader.peek() != JsonToken.NULL) {
        	record = new TransactionHistory();

            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (reader.peek() != JsonToken.NULL) {
                    switch (name) {
                        case "TransactionDate":
                        	// Whatever DateHelper.toDate returns is stored directly. Unlike the
                        	// referral dates, a string that fails to parse is not logged here.
                        	record.setTransactionDate(DateHelper.toDate(reader.nextString(), "yyyy-MM-dd"));
                            break;
                        case "EffectiveDate":
                        	record.setEffectiveDate(DateHelper.toDate(reader.nextString(), "yyyy-MM-dd"));
                            break;
                        case "Reason":
                        	record.setReason(reader.nextString());
                            break;
                        case "Status":
                        	record.setStatus(reader.nextString());
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                } else {
                    // A null property value is consumed and the field left unset, so the loop can
                    // keep reading names until endObject.
                    reader.skipValue();
                }
            }
            reader.endObject();
        } else {
            reader.skipValue();
        }
        return record;
    }

    @Override
    public void write(JsonWriter jsonWriter, TransactionHistory transactionHistory) throws IOException {
    }
}
