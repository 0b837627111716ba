package requisitemapping;

import domain.RequisiteModel;
import mappers.IconMapper;
import app.mapping.PushSdkAdapter;
import ru.selvotec.features.requisites.data.enitity.RequisiteDetails;
import ru.selvotec.features.requisites.data.enitity.RequisiteRes;

/**
 * Maps one requisite of the server's answers (the list and a created requisite) for the requisites
 * screens; built with its own dispatcher and icon handler.
 */
public final class RequisiteMapper {
    public final PushSdkAdapter dispatcher;
    public final IconMapper handler;

    public RequisiteMapper(PushSdkAdapter dispatcher, IconMapper handler) {
        this.dispatcher = dispatcher;
        this.handler = handler;
    }

    /**
     * The server's requisite as the requisites screens show it: its name (the type's title when it
     * has none), description, type, icon and whether it is the default; only an available requisite
     * may become the default.
     */
    public final RequisiteModel map(RequisiteRes res) {
        RequisiteDetails details = res.getRequisite();
        String name = res.getRequisiteName() != null ? res.getRequisiteName() : String.valueOf(res.getType().getTitle());
        return new RequisiteModel(res.getId(), name, res.getDescription(), res.getType().getId(), res.getIcon().getUrl(),
                res.isDefault(), res.getAvailable(), details.getBankName(), details.getAccountNumber(), details.getInn());
    }
}
