/*
 * Unwraps a ResponseImpl envelope around a single value of the requested type mType and returns
 * its data field. convert deserializes against ResponseImpl<mType>; a status other than 200, or a
 * result that is still null, becomes a ParseException carrying the status and msg.
 */
package com.telmenix.aimeng.net.parse;

import rxhttp.wrapper.parse.AbstractParser;

import java.lang.reflect.Type;

import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.annotation.Parser;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.exception.ParseException;

@Parser(name = "Response")
public class ResponseParserImpl<T> extends AbstractParser<T> {

    protected ResponseParserImpl() {
    }

    public ResponseParserImpl(Type type) {
        super(type);
    }

    @Override
    public T onParse(@NotNull Response response) throws ParseException {
        final Type type = ParameterizedTypeImpl.get(ResponseImpl.class, mType);
        ResponseImpl<T> data = convert(response, type);

        T result = data.getData();

        // A String result falls back to msg when data is missing
        if(result==null && mType == String.class){
            // The cast holds because mType was just checked to be String. For example, status 200
            // with data null and msg "ok" returns "ok" here, while the same response for any other
            // type throws.
            result = (T)data.getMsg();
        }
        if (data.getStatus() != 200 || result == null) {
            throw new ParseException(String.valueOf(data.getStatus()), data.getMsg(), response);
        }
        return result;
    }
}
