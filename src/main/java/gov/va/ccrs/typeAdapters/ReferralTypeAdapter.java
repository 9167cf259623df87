/*
 * Turns a JSON object into a Referral entity with Gson's streaming reader, mapping each known
 * property name to a setter and skipping the rest. Most properties are copied as text. Three dates
 * are parsed in yyyy-MM-dd form, with a log line when a non-empty value fails to parse, and one
 * code is read as an integer and stored as text. Nested objects and arrays go to their own type
 * adapters, and each child gets a back-reference to the referral before it is attached. The write
 * side produces no output.
 */
package gov.va.ccrs.typeAdapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import gov.va.ccrs.entities.ccra.CoPaymentStatus;
import gov.va.ccrs.entities.ccra.MilitarySexualTraumaInfo;
import gov.va.ccrs.entities.ccra.NoseThroatRadiumInfo;
import gov.va.ccrs.entities.ccra.Patient;
import gov.va.ccrs.entities.ccra.PreAuthorization;
import gov.va.ccrs.entities.ccra.Referral;
import gov.va.ccrs.entities.ccra.TransactionHistory;
import gov.va.ccrs.helpers.DateHelper;
import gov.va.ccrs.helpers.TextFileHelper;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class ReferralTypeAdapter extends TypeAdapter<Referral> {
    /**
     * Returns null when the whole value is JSON null. Otherwise it builds a new Referral and
     * returns it even if the object has no properties. The order of properties in the input does
     * not matter, because each name is handled on its own.
     */
    @Override
    public Referral read(JsonReader reader) throws IOException {
        Referral referral = null;
        if (reader.peek() != JsonToken.NULL) {
            referral = new Referral();
            // Children from the two array properties collect here and are assigned only after the
            // object is fully read. The referral therefore always gets non-null sets, empty when
            // the arrays are absent, and a repeated array property adds to the earlier items
            // instead of replacing them.
            Set<PreAuthorization> preAuthorizations = new HashSet<PreAuthorization>();
            Set<TransactionHistory> transactionHistories = new HashSet<TransactionHistory>();

            // beginObject throws if the value is anything other than an object, such as a string
            // or an array, and that aborts the whole read.
            reader.beginObject();
            while (reader.hasNext()){
                String name = reader.nextName();
                // A property whose value is JSON null is consumed and skipped, which leaves that
                // field at the Referral default instead of clearing it. Because of this check, the
                // nested adapters below never start on a null token.
                if (reader.peek() != JsonToken.NULL) {
                    switch (name) {
                        case "Patient":
                            // A new child adapter is built per property, so no state carries
                            // between reads. The patient's back-reference is set before it is
                            // attached, so both sides of the relation are linked.
                            ReferralPatientTypeAdapter patientAdapter = new ReferralPatientTypeAdapter();
                            Patient patient = patientAdapter.read(reader);
                            if (patient != null) {
                            	patient.setReferral(referral);
                                referral.setPatient(patient);
                            }
                            break;
                        case "Diagnosis":
                            // nextString also accepts numeric tokens and returns their text, so a
                            // diagnosis sent as 123 is stored as "123". An object, array or
                            // boolean here makes it throw and ends the read.
                            referral.setDiagnosis(reader.nextString());
                            break;
                        case "MedicalNecessity":
                            referral.setMedicalNecessity(reader.nextString());
                            break;
                        case "EnrollmentStatus":
                            referral.setEnrollmentStatus(reader.nextString());
                            break;
                        case "Payor":
                            referral.setPayor(reader.nextString());
                            break;
                        // The JSON name Plan is stored through setMainPlan. SecondaryPlan and
                        // Status below also differ from their setters, so renaming a key or a
                        // setter means changing both sides.
                        case "Plan":
                            referral.setMainPlan(reader.nextString());
                            break;
                        case "TreatingProvider":
                            referral.setTreatingProvider(reader.nextString());
                            break;
                        case "TreatingProviderNPI":
                            referral.setTreatingProviderNpi(reader.nextString());
                            break;
                        case "ReferralCategory":
                            referral.setReferralCategory(reader.nextString());
                            break;
                        case "ReferralDate":
                        	// The raw text is kept in a local so it can go into the log. Only a
                        	// non-empty string for which DateHelper.toDate returns null is logged.
                        	// That null is still stored, so a bad date never stops the read.
                        	String nextReferralDate = reader.nextString();
                            referral.setReferralDate(DateHelper.toDate(nextReferralDate, "yyyy-MM-dd"));
                            if (nextReferralDate!=null && !nextReferralDate.isEmpty() && referral.getReferralDate()==null) {
                                TextFileHelper.WriteText("Referral has invalid referral date format [" + nextReferralDate + "]");
                            }
                            break;
                        case "ReferralExpirationDate":
                        	// Same parse-then-log rule as ReferralDate, with the raw expiration
                        	// value in the brackets of the message.
                        	String nextReferralExpirationDate = reader.nextString();
                            referral.setReferralExpirationDate(DateHelper.toDate(nextReferralExpirationDate, "yyyy-MM-dd"));
                            if (nextReferralExpirationDate!=null && !nextReferralExpirationDate.isEmpty() && referral.getReferralExpirationDate()==null) {
                                TextFileHelper.WriteText("Referral has invalid referral date format [" + nextReferralExpirationDate + "]");
                            }
                            break;
                        case "ReferralLastUpdateDate":
                        	// Same parse-then-log rule as ReferralDate, with the raw last-update
                        	// value in the brackets of the message.
                        	String nextReferralLastUpdateDate = reader.nextString();
                            referral.setReferralLastUpdateDate(DateHelper.toDate(nextReferralLastUpdateDate, "yyyy-MM-dd"));
                            if (nextReferralLastUpdateDate!=null && !nextReferralLastUpdateDate.isEmpty() && referral.getReferralLastUpdateDate()==null) {
                                TextFileHelper.WriteText("Referral has invalid referral date format [" + nextReferralLastUpdateDate + "]");
                            }
                            break;
                        case "ReferralNumber":
                            referral.setReferralNumber(reader.nextString());
                            break;
                        case "ReferralConsultId":
                            referral.setReferralConsultId(reader.nextString());
                            break;
                        case "ReferralPeriod":
                            referral.setReferralPeriod(reader.nextString());
                            break;
                        case "ReferringFacility":
                            referral.setReferringFacility(reader.nextString());
                            break;
                        case "ReferringProvider":
                            referral.setReferringProvider(reader.nextString());
                            break;
                        case "ReferralReturnReason":
                            referral.setReferralReturnReason(reader.nextString());
                            break;
                        case "ReferringSpecialty":
                            referral.setReferringSpecialty(reader.nextString());
                            break;
                        case "SourceOfReferral":
                            referral.setSourceOfReferral(reader.nextString());
                            break;
                        case "Status":
                            referral.setReferralStatus(reader.nextString());
                            break;
                        case "ServiceRequested":
                            referral.setServiceRequested(reader.nextString());
                            break;
                        case "SecondaryPayor":
                            referral.setSecondaryPayor(reader.nextString());
                            break;
                        case "SecondaryPlan":
                            referral.setSecondPlan(reader.nextString());
                            break;
                        case "TreatingFacility":
                            referral.setTreatingFacility(reader.nextString());
                            break;
                        case "TreatingSpeciality":
                            referral.setTreatingSpeciality(reader.nextString());
                            break;
                        case "Network":
                            referral.setNetwork(reader.nextString());
                            break;
                        case "CLINCode":
                            referral.setClinCode(reader.nextString());
                            break;
                        case "CLINDesc":
                            referral.setClinDesc(reader.nextString());
                            break;
                        case "PaymentAuthorityCode":
                        	// nextInt accepts a number or a numeric string, so both 7 and "7" end
                        	// up as the text "7". A fractional or out-of-range value makes nextInt
                        	// throw NumberFormatException and ends the read.
                        	Integer code = reader.nextInt();
                        	if (code != null) {
                        		referral.setPaymentAuthorityCode(code.toString());
                        	}
                            break;
                        case "PaymentAuthorityDesc":
                            referral.setPaymentAuthorityDesc(reader.nextString());
                            break;
                        case "CoPaymentStatus":
                            // CoPaymentStatus is a single nested object, linked both ways just
                            // like Patient.
                            CoPaymentStatusTypeAdapter coPaymentAdapter = new CoPaymentStatusTypeAdapter();
                            CoPaymentStatus coPayment = coPaymentAdapter.read(reader);
                            if (coPayment != null) {
                            	coPayment.setReferral(referral);
                                referral.setCoPaymentStatus(coPayment);
                            }
                            break;
                        case "PreAuthorizations":
                            // The value must be a JSON array. Every element goes through one
                            // shared PreAuthorizationTypeAdapter and gets its referral
                            // back-reference before it is added. The HashSet keeps only one of any
                            // elements that are equal under the entity's equals and hashCode.
                            PreAuthorizationTypeAdapter preAuthAdapter = new PreAuthorizationTypeAdapter();
                            PreAuthorization preAuth = null;
                            reader.beginArray();
                            while (reader.hasNext()) {
                                preAuth = preAuthAdapter.read(reader);
                                if (preAuth != null) {
                                	preAuth.setReferral(referral);
                                    preAuthorizations.add(preAuth);
                                }
                            }
                            reader.endArray();
                            break;
                        case "MilitarySexualTraumaInfo":
                            // MilitarySexualTraumaInfo and NoseThroatRadiumInfo below are single
                            // nested objects, linked both ways like Patient.
                            MilitarySexualTraumaInfoTypeAdapter militaryAdapter = new MilitarySexualTraumaInfoTypeAdapter();
                            MilitarySexualTraumaInfo militaryRecord = militaryAdapter.read(reader);
                            if (militaryRecord != null) {
                            	militaryRecord.setReferral(referral);
                                referral.setMilitarySexualTraumaInfo(militaryRecord);
                            }
                            break;
                        case "NoseThroatRadiumInfo":
                            NoseThroatRadiumInfoTypeAdapter noseAdapter = new NoseThroatRadiumInfoTypeAdapter();
                            NoseThroatRadiumInfo noseRecord = noseAdapter.read(reader);
                            if (noseRecord != null) {
                            	noseRecord.setReferral(referral);
                                referral.setNoseThroatRadiumInfo(noseRecord);
                            }
                            break;
                        case "TransactionHistory":
                            // Works like the PreAuthorizations branch: the value must be an array,
                            // and each non-null record is linked back and gathered into the set
                            // that is assigned after the loop.
                            TransactionHistoryTypeAdapter historyAdapter = new TransactionHistoryTypeAdapter();
                            TransactionHistory tranHistory = null;
                            reader.beginArray();
                            while (reader.hasNext()) {
                                tranHistory = historyAdapter.read(reader);
                                if (tranHistory != null) {
                                	tranHistory.setReferral(referral);
                                    transactionHistories.add(tranHistory);
                                }
                            }
                            reader.endArray();
                            break;
                        default:
                            // An unknown property is consumed whole, including any nested object
                            // or array, so extra fields in the input do not break parsing.
                            reader.skipValue();
                            break;
                    }
                } else {
                    reader.skipValue();
                }
            }
            // The sets are assigned after every property has been read, so items from all
            // occurrences of the array properties are included.
            referral.setPreAuthorizations(preAuthorizations);
            referral.setTransactionHistories(transactionHistories);
            // endObject consumes the closing brace, which leaves the caller's reader on the token
            // after this referral.
            reader.endObject();
        } else {
            // Consuming the null token moves the reader past it before null is returned.
            reader.skipValue();
        }
        return referral;
    }

    @Override
    public void write(JsonWriter jsonWriter, Referral referral) throws IOException {
    }
}
