/*
 * Converts an ActRes response into an ActModel. map parses the creation date and the period
 * bounds, and replaces a null description or number with an empty string. It builds contractor and
 * signature models for both the employee and the manager side, and turns the status string into an
 * ActGroup by scanning the enum. Position and signed data may be null and become null in the
 * model. The signature and contractor objects pass through checkParameterNotNull.
 */
package documents.acts;

import app.utils.DataUtils;

import app.mapper.IconMapper;

import app.support.AppUtilsKt;

import dictionary.mapper.DataSource2;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import ru.selvotec.core.data.DateConversion;
import ru.selvotec.core.data.entity.PositionRes;
import ru.selvotec.core.domain.entity.ActGroup;
import ru.selvotec.core_domain.model.Agent;
import ru.selvotec.core_domain.model.PositionModel;
import ru.selvotec.feature_documents_api.acts.domain.model.ActModel;
import ru.selvotec.feature_documents_api.acts.domain.model.ContractorModel;
import ru.selvotec.feature_documents_impl.acts.data.model.ActRes;
import ru.selvotec.feature_documents_impl.acts.data.model.ContractorRes;

public final class ActMapper implements DataSource2 {
   public final DataUtils agentMapper;
   public final EmployeeSignatureMapper employeeSignatureMapper;
   public final ManagerSignatureMapper managerSignatureMapper;

   public ActMapper(DataUtils agentMapper, EmployeeSignatureMapper employeeSignatureMapper, ManagerSignatureMapper managerSignatureMapper) {
      this.agentMapper = agentMapper;
      this.employeeSignatureMapper = employeeSignatureMapper;
      this.managerSignatureMapper = managerSignatureMapper;
   }

   public final ActModel map(ActRes from) {
      AppUtilsKt.checkParameterNotNull(from, "from");
      // The agent comes from the static DataUtils.toAgent, not from the agentMapper field.
      Agent agent = DataUtils.toAgent(from.agent);
      DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern(DateConversion.YEAR_MONTH_DAY_DASHED_FULL_TIME.getFormat());
      // LocalDate.parse keeps only the resolved date and drops any time fields the DateConversion
      // pattern reads. Null text gives a NullPointerException, and text that does not match gives
      // a DateTimeParseException.
      LocalDate createdAt = LocalDate.parse(from.createdAt, dateTimeFormatter);
      String description = from.description;
      String descriptionText = description == null ? "" : description;

      ActRes.EmployeeSignatureRes employeeSignatureRes = from.employeeSignature;
      AppUtilsKt.checkParameterNotNull(employeeSignatureRes, "from");
      ContractorRes employeeRes = employeeSignatureRes.contractor;
      AppUtilsKt.checkParameterNotNull(employeeRes, "from");
      PositionRes employeePositionRes = employeeRes.position;
      PositionModel employeePosition;
      // A contractor without a position yields a ContractorModel with a null position rather than
      // failing.
      if (employeePositionRes != null) {
         employeePosition = IconMapper.toPositionModel(employeePositionRes);
      } else {
         employeePosition = null;
      }
      String employeeName = employeeRes.fullName;
      int employeeId = employeeRes.id;
      ContractorModel employee = new ContractorModel(employeeName, employeeId, employeePosition);
      ActRes.EmployeeSignatureRes.SignatureRes employeeSignedRes = employeeSignatureRes.signature;
      ActModel.EmployeeSignatureModel.SignatureModel employeeSigned;
      if (employeeSignedRes != null) {
         String employeeSignatureAt = employeeSignedRes.employeeSignatureAt;
         int employeeSignatureId = employeeSignedRes.id;
         // The employee SignatureModel takes the timestamp first and the id second. The manager
         // variant below takes them in the opposite order.
         employeeSigned = new ActModel.EmployeeSignatureModel.SignatureModel(employeeSignatureAt, employeeSignatureId);
      } else {
         employeeSigned = null;
      }
      ActModel.EmployeeSignatureModel employeeSignature = new ActModel.EmployeeSignatureModel(employee, employeeSigned);

      String id = from.id;

      ActRes.ManagerSignatureRes managerSignatureRes = from.managerSignature;
      AppUtilsKt.checkParameterNotNull(managerSignatureRes, "from");
      ContractorRes managerRes = managerSignatureRes.contractor;
      AppUtilsKt.checkParameterNotNull(managerRes, "from");
      PositionRes managerPositionRes = managerRes.position;
      PositionModel managerPosition;
      if (managerPositionRes != null) {
         managerPosition = IconMapper.toPositionModel(managerPositionRes);
      } else {
         managerPosition = null;
      }
      String managerName = managerRes.fullName;
      int managerId = managerRes.id;
      ContractorModel manager = new ContractorModel(managerName, managerId, managerPosition);
      ActRes.ManagerSignatureRes.SignatureRes managerSignedRes = managerSignatureRes.signature;
      ActModel.ManagerSignatureModel.SignatureModel managerSigned;
      if (managerSignedRes != null) {
         int managerSignatureId = managerSignedRes.id;
         String managerSignatureAt = managerSignedRes.managerSignatureAt;
         // Here the id comes before the timestamp, unlike the employee SignatureModel.
         managerSigned = new ActModel.ManagerSignatureModel.SignatureModel(managerSignatureId, managerSignatureAt);
      } else {
         managerSigned = null;
      }
      ActModel.ManagerSignatureModel managerSignature = new ActModel.ManagerSignatureModel(manager, managerSigned);

      String name = from.name;
      String number = from.number;
      String numberText = number == null ? "" : number;
      DateTimeFormatter dateFormatter = DateTimeFormatter.ISO_LOCAL_DATE;
      // The period bounds must be plain yyyy-MM-dd dates. A time suffix or a null value makes
      // parse throw.
      LocalDate periodFrom = LocalDate.parse(from.periodFrom, dateFormatter);
      LocalDate periodTo = LocalDate.parse(from.periodTo, dateFormatter);

      // Finds the group whose value equals the status, falling back to UNKNOWN.
      ActGroupProperty groupProperty = ActGroupProperty.INSTANCE;
      ActGroup defaultGroup = ActGroup.UNKNOWN;
      // values() returns the constants in declaration order, so if two groups share a value, the
      // earlier one wins.
      ActGroup[] groups = ActGroup.values();
      ActGroup matchedGroup = null;
      for (int index = 0; index < groups.length; index++) {
         if (AppUtilsKt.areEqual(groupProperty.get(groups[index]), from.status)) {
            matchedGroup = groups[index];
            break;
         }
      }
      // Example: a status equal to the third constant's group value stops the loop at index 2 and
      // picks that constant. A status that matches none leaves matchedGroup null and yields
      // ActGroup.UNKNOWN.
      ActGroup group = matchedGroup != null ? matchedGroup : defaultGroup;

      // totalPrice, actDocumentId and sourceDocumentId are copied as they are, nulls included.
      BigDecimal totalPrice = from.totalPrice;
      String actDocumentId = from.actDocumentId;
      String sourceDocumentId = from.sourceDocumentId;
      AppUtilsKt.checkNotNull(createdAt);
      AppUtilsKt.checkNotNull(periodFrom);
      AppUtilsKt.checkNotNull(periodTo);
      // Arguments are positional: the two document ids sit between id and managerSignature, so
      // this order must follow the ActModel constructor whenever fields change.
      return new ActModel(agent, createdAt, descriptionText, employeeSignature, id, actDocumentId, sourceDocumentId, managerSignature, name, numberText, periodFrom, periodTo, group, totalPrice);
   }
}
