// Stand-in for the maker's kit (com.mc.developmentkit) AliPayListener: the Alipay result as JSON, "code" "9000" = paid.
package com.mc.developmentkit.callback;

public interface AliPayListener {
    void zfbPayResult(String result);
}
