package ru.selvotec.features.main.tabs.home.presentation;

import app.shared.base.event.ViewEvent;
import app.shared.base.tools.pinkman.Pinkman;
import app.shared.base.viewmodel.BaseViewModel;
import app.shared.feature.main.domain.MainInteractor;

import java.util.List;

import ru.selvotec.features.main.data.entity.DictionaryItemOption;

/**
 * ViewModel главного окна приложения.
 *
 * @property loading прогресс-бар ожидания чего-либо.
 * @property dictionaryOptions ссылки на опции из удалённого словаря мобильного приложения.
 */
public final class ApplicationViewModel extends BaseViewModel<ViewEvent> {
    public final MainInteractor mainInteractor;

    public final EventData<Boolean> loading;

    public final EventData<List<DictionaryItemOption>> dictionaryOptions;

    public ApplicationViewModel(MainInteractor mainInteractor, Pinkman pinkman) {
        super(pinkman);
        this.mainInteractor = mainInteractor;
        // Both fields are EventData, not StateData, so elsewhere they go out through sendEvent or
        // triggerEvent rather than setState.
        this.loading = new EventData<>(null, 1);
        this.dictionaryOptions = new EventData<>(null, 1);
    }
}
