/*
 * Callback for changed text; DEFAULT is one shared ContractorInfoMapper, implicitly static.
 */
package app.text2;

import contractor.ContractorInfoMapper;

public interface TextListener {
    ContractorInfoMapper DEFAULT = new ContractorInfoMapper();

    void onTextChanged(String str);
}
