/*
 * Defines one GraphQL query that fetches a page by its slug, together with the typed result
 * classes the Apollo runtime fills from the response. A caller builds it with a non-null slug,
 * which Variables holds and writes into the request as the slug variable, and composeRequestBody
 * pairs that with the minified query text. On the way back, every parse overload ends in
 * SimpleOperationResponseParser. It reads each level through Data.Mapper, then PageBySlug.Mapper
 * and Content.Mapper, by position in each class's $responseFields array. Each result class can
 * write itself back out through its marshaller in the same field order, and caches hashCode and
 * toString in volatile fields after first use.
 */
package com.dallaza.query;

import okio.ByteString;

import com.apollographql.apollo2.api.Operation;
import com.apollographql.apollo2.api.Query;
import com.apollographql.apollo2.api.ResponseField;
import com.apollographql.apollo2.api.ScalarTypeAdapters;

import com.apollographql.apollo2.api.OperationName;
import com.apollographql.apollo2.api.internal.InputFieldMarshaller;
import com.apollographql.apollo2.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo2.api.internal.Optional;
import com.apollographql.apollo2.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo2.api.internal.ResponseFieldMapper;
import com.apollographql.apollo2.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo2.api.internal.ResponseReader;
import com.apollographql.apollo2.api.internal.ResponseWriter;
import com.apollographql.apollo2.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo2.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GetContentPage implements Query<GetContentPage.Data, Optional<GetContentPage.Data>, GetContentPage.Variables> {
    public static final String OPERATION_ID = "ffa282a30cefc02d0515f59913e09d6c3e13e0d1a1b0441a06f32a9350a5af3b";
    /**
     * Minified once at class load. The text declares $slug as a required String, which matches the
     * constructor's null check, and asks for __typename at both object levels to fill the typename
     * fields of PageBySlug and Content.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetContentPage($slug: String!) {\n  pageBySlug(slug: $slug) {\n    __typename\n    slug\n    content {\n      __typename\n      title\n      content\n    }\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetContentPage";
        }
    };
    /**
     * Set once in the constructor and returned as-is by variables().
     */
    public final Variables variables;

    /**
     * Fails with "slug == null" before Variables is built, so this path never hands Variables a
     * null slug.
     */
    public GetContentPage(String slug) {
        Utils.checkNotNull(slug, "slug == null");
        this.variables = new Variables(slug);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Passes the fixed flags false and true; the three-argument overload further down lets a
        // caller choose both.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public com.apollographql.apollo2.api.Response<Optional<Data>> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // All four parse overloads funnel into this one, so there is a single place where the
        // response is turned into Data.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public ByteString composeRequestBody() {
        // Without a parameter, ScalarTypeAdapters.DEFAULT is used here and in the shorter parse
        // overloads.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo2.api.Response<Optional<Data>> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an in-memory okio Buffer so the ByteString form can reuse the
        // BufferedSource path.
        okio.Buffer source = new okio.Buffer();
        source.write(byteString);
        return parse(source, scalarTypeAdapters);
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A fresh mapper per call; its nested PageBySlug and Content mappers are created along
        // with it.
        return new Data.Mapper();
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public Optional<Data> wrapData(Data data) {
        // A null data object becomes an absent Optional rather than a null reference.
        return Optional.fromNullable(data);
    }

    public static final class Builder {
        public Builder() {
        }
    }

    @Override
    public com.apollographql.apollo2.api.Response<Optional<Data>> parse(okio.BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo2.api.Response<Optional<Data>> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(boolean z, boolean z2, ScalarTypeAdapters scalarTypeAdapters) {
        // Both flags are passed through unchanged, unlike the overloads above that fix them to
        // false and true.
        return OperationRequestBodyComposer.compose(this, z, z2, scalarTypeAdapters);
    }

    public static final class Variables extends Operation.Variables {
        public final String slug;
        /**
         * Filled once in the constructor with the single slug entry; transient keeps it out of
         * Java serialization.
         */
        public final transient Map<String, Object> valueMap;

        public Variables(String slug) {
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            this.valueMap = map;
            this.slug = slug;
            // No null check here; instances built through the GetContentPage constructor have
            // already been checked.
            map.put("slug", slug);
        }

        public String slug() {
            return this.slug;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view over the same map, so callers cannot add or remove variables through
            // it.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo2.api.internal.InputFieldWriter writer) throws IOException {
                    // Writes the same value that valueMap holds under key slug, so both views of
                    // the variables agree.
                    writer.writeString("slug", Variables.this.slug);
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Position 0 is pageBySlug; Mapper.map and the marshaller both index it directly, so the
         * array and those indexes must change together.
         */
        public static final ResponseField[] $responseFields;
        public final Optional<PageBySlug> pageBySlug;
        /**
         * hashCode() writes $hashCode before $hashCodeMemoized. Both are volatile, so a thread
         * that sees the flag as true also sees the stored hash.
         */
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public transient volatile String $toString;

        static {
            // Builds the argument map slug -> {kind: Variable, variableName: slug}, so the field
            // argument refers to the operation variable $slug rather than a literal value.
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            Map<String, Object> slugArgument = new LinkedHashMap<>(2);
            slugArgument.put("kind", "Variable");
            slugArgument.put("variableName", "slug");
            arguments.put("slug", Collections.unmodifiableMap(slugArgument));
            // The true flag marks pageBySlug as optional, matching the Optional field. The
            // argument maps are wrapped unmodifiable so the shared static field cannot be altered.
            $responseFields = new ResponseField[]{ResponseField.forObject("pageBySlug", "pageBySlug", Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final PageBySlug.Mapper pageBySlugFieldMapper = new PageBySlug.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // A null pageBySlug from the reader reaches the constructor as null and becomes
                // absent there.
                return new Data(reader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<PageBySlug>() {
                    @Override
                    public PageBySlug read(ResponseReader objectReader) {
                        return Mapper.this.pageBySlugFieldMapper.map(objectReader);
                    }
                }));
            }
        }

        public Data(PageBySlug pageBySlug) {
            // Optional.fromNullable turns a missing page into absent, so the pageBySlug field
            // itself is never null.
            this.pageBySlug = Optional.fromNullable(pageBySlug);
        }

        public Optional<PageBySlug> pageBySlug() {
            return this.pageBySlug;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    final ResponseField field = Data.$responseFields[0];
                    Optional<PageBySlug> pageBySlug = Data.this.pageBySlug;
                    // An absent page is written as a null object, the mirror of what Mapper.map
                    // reads.
                    writer.writeObject(field, pageBySlug.isPresent() ? pageBySlug.get().marshaller() : null);
                }
            };
        }

        public String toString() {
            // Built lazily. Two threads may both build it, but every field is final, so they
            // produce the same text.
            if (this.$toString == null) {
                StringBuilder builder = new StringBuilder("Data{pageBySlug=");
                builder.append(this.pageBySlug);
                builder.append("}");
                this.$toString = builder.toString();
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                // Delegates to Optional.equals, so two Data objects with absent pages compare
                // equal.
                return this.pageBySlug.equals(((Data) obj).pageBySlug);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Mixes the page hash with 1000003. The flag is set only after the value, so a
                // reader never sees the flag set alongside a stale hash.
                this.$hashCode = this.pageBySlug.hashCode() ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static class PageBySlug {
        /**
         * The order fixes the indexes 0, 1 and 2 used by Mapper and the marshaller. All three are
         * non-optional, matching the null checks in the constructor.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("slug", "slug", null, false, Collections.emptyList()), ResponseField.forObject("content", "content", null, false, Collections.emptyList())};
        public final Content content;
        public transient volatile int hashCode;
        /**
         * Same lazy caching pattern as Data, with the value written before the flag in hashCode().
         */
        public transient volatile boolean hashCodeMemoized;
        public transient volatile String toStringValue;
        public final String typename;
        public final String slug;

        public static final class Mapper implements ResponseFieldMapper<PageBySlug> {
            public final Content.Mapper contentFieldMapper = new Content.Mapper();

            public PageBySlug map(ResponseReader reader) {
                // Reads strictly in $responseFields order: typename, slug, then the content
                // object.
                final String typename = reader.readString(PageBySlug.$responseFields[0]);
                final String slug = reader.readString(PageBySlug.$responseFields[1]);
                final Content content = reader.readObject(PageBySlug.$responseFields[2], new ResponseReader.ObjectReader<Content>() {
                    public Content read(ResponseReader reader) {
                        return Mapper.this.contentFieldMapper.map(reader);
                    }
                });
                // A response missing any of the three values makes the constructor fail here
                // instead of producing a half-filled object.
                return new PageBySlug(typename, slug, content);
            }
        }

        public PageBySlug(String __typename, String slug, Content content) {
            super();
            this.typename = Utils.checkNotNull(__typename, "__typename == null");
            this.slug = Utils.checkNotNull(slug, "slug == null");
            this.content = Utils.checkNotNull(content, "content == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(PageBySlug.$responseFields[0], PageBySlug.this.typename);
                    writer.writeString(PageBySlug.$responseFields[1], PageBySlug.this.slug);
                    // Nests Content's own marshaller, so the content object is written with its
                    // three string fields.
                    writer.writeObject(PageBySlug.$responseFields[2], PageBySlug.this.content.marshaller());
                }
            };
        }

        public String toString() {
            if (this.toStringValue == null) {
                StringBuilder builder = new StringBuilder("PageBySlug{__typename=");
                builder.append(this.typename);
                builder.append(", ");
                builder.append("slug=");
                builder.append(this.slug);
                builder.append(", ");
                builder.append("content=");
                builder.append(this.content);
                builder.append("}");
                this.toStringValue = builder.toString();
            }
            return this.toStringValue;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof PageBySlug) {
                PageBySlug pageBySlug = (PageBySlug) obj;
                // Compares all three fields, including content, which in turn compares field by
                // field through Content.equals.
                if (!this.typename.equals(pageBySlug.typename) || !this.slug.equals(pageBySlug.slug) || !this.content.equals(pageBySlug.content)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Folds the three hashes with the multiplier 1000003, and int overflow wraps
                // silently. For typename "A" (hash 65), the first step gives 65 ^ 1000003 =
                // 999938, and multiplying that by 1000003 already wraps.
                this.hashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.slug.hashCode()) * 1000003) ^ this.content.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    public static class Content {
        /**
         * Same positional layout as PageBySlug: typename, title and content at 0, 1 and 2.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forString("content", "content", null, false, Collections.emptyList())};
        public final String content;
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;
        public transient volatile String toStringValue;
        public final String title;
        public final String typename;

        public static final class Mapper implements ResponseFieldMapper<Content> {
            public Content map(ResponseReader reader) {
                // Java evaluates the arguments left to right, so the reads happen in array order
                // and line up with the constructor's parameter order.
                return new Content(reader.readString(Content.$responseFields[0]), reader.readString(Content.$responseFields[1]), reader.readString(Content.$responseFields[2]));
            }
        }

        public Content(String __typename, String title, String content) {
            super();
            this.typename = Utils.checkNotNull(__typename, "__typename == null");
            this.title = Utils.checkNotNull(title, "title == null");
            // All three values must be present, so a null title or content coming from the
            // response fails here.
            this.content = Utils.checkNotNull(content, "content == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Content.$responseFields[0], Content.this.typename);
                    writer.writeString(Content.$responseFields[1], Content.this.title);
                    // Writes in the same order the Mapper reads, so a marshalled Content maps back
                    // to an equal object.
                    writer.writeString(Content.$responseFields[2], Content.this.content);
                }
            };
        }

        public String toString() {
            if (this.toStringValue == null) {
                StringBuilder builder = new StringBuilder("Content{__typename=");
                builder.append(this.typename);
                builder.append(", ");
                builder.append("title=");
                builder.append(this.title);
                builder.append(", ");
                builder.append("content=");
                builder.append(this.content);
                builder.append("}");
                this.toStringValue = builder.toString();
            }
            return this.toStringValue;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Content) {
                Content content = (Content) obj;
                // Any differing field, typename included, makes two Content objects unequal.
                if (!this.typename.equals(content.typename) || !this.title.equals(content.title) || !this.content.equals(content.content)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Same scheme as PageBySlug.hashCode, with title in the middle slot.
                this.hashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.title.hashCode()) * 1000003) ^ this.content.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }
}
