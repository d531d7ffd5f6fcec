/*
 * Parses an HTTP response whose body is a ResponseImpl envelope with a list payload and returns
 * only that list. onParse builds the type ResponseImpl<List<mType>> so convert can deserialize the
 * element type. It accepts the result only when the status is 200 and data is present, and
 * otherwise throws a ParseException with the status as its code and msg as its message.
 */
package com.telmenix.aimeng.net.parse;

import rxhttp.wrapper.parse.AbstractParser;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.annotation.Parser;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.exception.ParseException;

@Parser(name = "ResponseList")
public class ResponseListParserImpl<T> extends AbstractParser<List<T>> {
    protected ResponseListParserImpl() {
    }

    public ResponseListParserImpl(Type type) {
        super(type);
    }

    @Override
    public List<T> onParse(@NotNull Response response) throws ParseException {
        final Type type = ParameterizedTypeImpl.get(ResponseImpl.class, List.class, mType);
        ResponseImpl<List<T>> data = convert(response, type);

        List<T> result = data.getData();
        // An empty list still passes; only a null list or a non-200 status fails.
        if (data.getStatus() != 200 || result == null) {
            throw new ParseException(String.valueOf(data.getStatus()), data.getMsg(), response);
        }
        return result;
    }
}
